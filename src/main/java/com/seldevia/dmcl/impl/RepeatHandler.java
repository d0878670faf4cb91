/*
 * Repeats a work item. exec reads a session token and an object id token, and rejects anything
 * that is not an IDfWorkitem. It then hands the whole remainder of the command, with empty tokens
 * ignored, to DmclUtils.getListOfStrings with a comma separator, and passes the resulting IDfList
 * to repeat. It returns true unless an exception is thrown. When BaseTracingAspect.ajc$if_0() is
 * true, exec and the constructor report entry, normal return and any throwable to TracingAspect,
 * using join point descriptions prepared once in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RepeatHandler extends AbstractMethodHandler {
    /**
     * After the fixed session and work item tokens, this handler consumes everything left in the
     * command rather than a set number of tokens.
     */
    public boolean exec(ApiContext apiContext, String method,
                        CommandTokenizer remainingCommand) throws DfException {
        // Null unless tracing was on at entry; the later hooks create it on demand.
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tjp = Factory.makeJP(execStaticPart, this, this,
                                     new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // The session must come first because the object id that follows is resolved within
            // it.
            IDfSession session = apiContext.getSession(
                    remainingCommand.nextToken());
            IDfTypedObject object =
                    apiContext.getObject(session, remainingCommand.nextToken());
            // The type check runs before the remainder is read, so a mismatch leaves the list
            // tokens unconsumed.
            if (!(object instanceof IDfWorkitem))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
                                      new String[]{"IDfWorkitem",
                                                   object.getClass().getName()});
            // the rest of the command is a comma separated list
            IDfList resource =
                    DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(),
                                               ",");
            ((IDfWorkitem)object).repeat(resource);

            // Always true on reaching this point; failures of repeat surface as exceptions.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                // The boxed result is what the aspect receives as the return value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), tjp);
            }
            return result;
        }
        catch (Throwable t) {
            // Throwables from lookup, list building or repeat are reported before being rethrown
            // unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }

            // Rethrowing the caught variable lets the throws clause remain just DfException.
            throw t;
        }
    }

    /**
     * Both descriptions are final, set once at class initialization, and shared by every call.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;
    private static final JoinPoint.StaticPart execStaticPart;

    static {
        try
        {
            // Class.forName declares a checked exception, hence the surrounding try/catch.
            Factory factory = new Factory("RepeatHandler.java", Class.forName("com.seldevia.dmcl.impl.RepeatHandler"));
            execStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RepeatHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 15);

            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RepeatHandler", "", "", ""), 10);
        } catch (Throwable e) {
            // Written as a throw so the block ends abruptly and the final fields stay definitely
            // assigned.
            throw rethrow(e);
        }
    }

    /**
     * The constructor has no work of its own, so its two hooks fire back to back.
     */
    public RepeatHandler() {
        JoinPoint tjp_ac = null;
        try { if (BaseTracingAspect.ajc$if_0()) {
            tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_ac); }

            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp_ac == null) tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp_ac);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp_ac == null) tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_ac);
            }

            throw t;
        }
    }

    /**
     * Through the erased unchecked cast, the original throwable is thrown unwrapped and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
    {
        throw (T) paramThrowable;
    }
}
