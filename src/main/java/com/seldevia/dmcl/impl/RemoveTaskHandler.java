/*
 * Removes a task from a router. exec reads a session token and a router id token, and rejects
 * anything that is not an IDfRouter. It converts the third token with StringUtil.getInt and
 * removes the task at that position. It returns true whenever no exception is thrown. When
 * BaseTracingAspect.ajc$if_0() is true, exec and the constructor notify TracingAspect on entry,
 * normal return and any throwable, using join point descriptions built once in the static
 * initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemoveTaskHandler extends AbstractMethodHandler {
    /**
     * Reads exactly three tokens in the order session, router id, position.
     */
    public boolean exec(ApiContext apiContext, String method,
                        CommandTokenizer remainingCommand) throws DfException {
        // Remains null unless tracing was on at entry; later hooks create it if needed.
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tjp = Factory.makeJP(execStaticPart, this, this,
                                     new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // arg order: session id, router id, index number
            IDfSession session = apiContext.getSession(
                    remainingCommand.nextToken());
            IDfTypedObject object =
                    apiContext.getObject(session, remainingCommand.nextToken());
            // The router check precedes reading the position token, so a mismatch leaves that
            // token unread.
            if (!(object instanceof IDfRouter))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
                                      new String[]{"IDfRouter",
                                                   object.getClass().getName()});

            // Only this single token is consumed; anything after it stays in the tokenizer.
            String remainingCmd = remainingCommand.nextToken();
            // For example, a token that StringUtil.getInt converts to 3 calls removeTask(3). No
            // range check happens here.
            int posotion = StringUtil.getInt(remainingCmd);
            ((IDfRouter)object).removeTask(posotion);

            // No false path exists, since errors leave the method as exceptions.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                // Conversions.booleanObject boxes the result, which the aspect receives as an
                // Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), tjp);
            }
            return result;
        }
        catch (Throwable t) {
            // Conversion or removal failures reach the aspect first, then propagate unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }

            // Rethrowing the caught variable keeps the throws clause narrowed to DfException.
            throw t;
        }
    }

    /**
     * Set once in the static initializer and shared by all instances.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;
    private static final JoinPoint.StaticPart execStaticPart;

    static {
        try
        {
            // Class.forName declares a checked exception, hence the try/catch.
            Factory factory = new Factory("RemoveTaskHandler.java", Class.forName("com.seldevia.dmcl.impl.RemoveTaskHandler"));
            execStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemoveTaskHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 15);

            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemoveTaskHandler", "", "", ""), 10);
        } catch (Throwable e) {
            // The throw form lets the block end abruptly so both final fields count as assigned.
            throw rethrow(e);
        }
    }

    /**
     * Fires the before and after-returning hooks consecutively, since nothing else runs here.
     */
    public RemoveTaskHandler() {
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
     * The erased unchecked cast throws the original throwable untouched, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
    {
        throw (T) paramThrowable;
    }
}
