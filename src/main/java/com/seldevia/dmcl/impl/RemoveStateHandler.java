/*
 * Removes one state from a policy. exec reads a session token and a policy id token, and rejects
 * any object that is not an IDfPolicy. DmclUtils.checkPolicyStateInput turns the third token,
 * given as a position, label or name, into a state position. exec then removes that state unless
 * the lookup answered -1. It returns true after a removal and false for -1. When the
 * BaseTracingAspect.ajc$if_0() guard is true, exec and the constructor report entry, normal return
 * and any throwable to TracingAspect, using descriptions prepared once in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemoveStateHandler extends AbstractMethodHandler {
    /**
     * Unlike handlers that always answer true, the result here depends on the state lookup. Token
     * order is session, policy, state.
     */
    public boolean exec(ApiContext apiContext, String method,
                        CommandTokenizer remainingCommand) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tjp = Factory.makeJP(execStaticPart, this, this,
                                     new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // expected input is:
            // <session>,<policy id>,<policy state position, label or name>

            IDfSession session = apiContext.getSession(
                    remainingCommand.nextToken());
            IDfTypedObject object =
                    apiContext.getObject(session, remainingCommand.nextToken());
            // Typed as IPolicy because removeState is invoked on this reference further down.
            IPolicy policy = null;

            // A wrong type is reported as DM_DFC_E_TYPE_MISMATCH_ADD, naming IDfPolicy and the
            // actual class.
            if (object instanceof IDfPolicy)
                policy = (IPolicy)object;
            else
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
                                      new String[]{"IDfPolicy",
                                                   object.getClass().getName()});

            // get the state string from the arguments
            String stateString = remainingCommand.nextToken();

            // initialize the position integer
            int position = 0;

            // check if state string is position#, label, or name
            // and return the appropriate state position
            if (stateString.length() > 0)
                position =
                        DmclUtils.checkPolicyStateInput(session, policy,
                                                        stateString);

            // An empty state token skips the lookup and leaves position at 0, so the state at
            // position 0 is removed. A lookup answering -1 removes nothing and yields false. Any
            // other answer, for example 2, removes the state at position 2 and yields true.
            boolean result;

            // attempt to remove the state
            if (position == -1)
                result = false;
            else {
                // No range check is made here; any value other than -1 is handed straight to
                // removeState.
                policy.removeState(position);
                result = true;
            }

            // The guard is re-evaluated rather than reused from entry, so the join point may need
            // building at this point.
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                // The boxed result lets the aspect see whether a state was actually removed.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                // Failures in the lookup or the removal are reported before the same throwable
                // propagates.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }

            // Rethrowing the caught variable keeps the declared throws clause limited to
            // DfException.
            throw t;
        }
    }

    /**
     * Both descriptions are final, filled once during class initialization, and shared by all
     * instances.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;
    private static final JoinPoint.StaticPart execStaticPart;

    static {
        try
        {
            // Wrapped in try/catch because Class.forName declares a checked exception.
            Factory factory = new Factory("RemoveStateHandler.java", Class.forName("com.seldevia.dmcl.impl.RemoveStateHandler"));
            execStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemoveStateHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 19);

            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemoveStateHandler", "", "", ""), 14);
        } catch (Throwable e) {
            // Written as a throw so the block completes abruptly and the final fields stay
            // definitely assigned.
            throw rethrow(e);
        }
    }

    /**
     * With no body of its own, the constructor only fires the before and after-returning hooks in
     * sequence.
     */
    public RemoveStateHandler() {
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
     * Because the cast to T is unchecked and erased, the original throwable escapes unwrapped even
     * when it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
    {
        throw (T) paramThrowable;
    }
}
