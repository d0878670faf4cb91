/*
 * Starts a workflow: exec resolves a session from the first token and an object from the second
 * through the API context, requires that object to be an IDfWorkflow, and calls execute on it. An
 * object of another type is reported as a DfException naming the expected interface and the actual
 * class. The constructor and exec run inside TracingAspect before, after-returning and
 * after-throwing calls, each guarded by BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExecuteHandler extends AbstractMethodHandler {
    // Join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Built once when the class initializes and shared by every instance; ajc$tjp_1 is used for
     * the constructor and ajc$tjp_0 for exec.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        try {
            Factory factory = new Factory("ExecuteHandler.java",
                    Class.forName("com.seldevia.dmcl.impl.ExecuteHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ExecuteHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 13);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ExecuteHandler", "", "", ""), 9);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public ExecuteHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        // Stays null until the first guard that passes; the before, after-returning and
        // after-throwing blocks each build it on demand, so it is created at most once per call
        // and carries the three exec arguments.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Arguments are boxed into an array in declaration order, matching the
                    // parameter names recorded in ajc$tjp_0.
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session must be resolved first because getObject needs it to look up the object
            // named by the second token.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Checked before the cast so a wrong type fails with a DfException carrying both type
            // names instead of a ClassCastException; any non-workflow object yields IDfWorkflow
            // and that object's class name as the two message arguments.
            if (!(object instanceof IDfWorkflow)) {
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{"IDfWorkflow", object.getClass().getName()});
            }
            ((IDfWorkflow) object).execute();
            // Reached only when execute returns without throwing, so a true result means the
            // workflow call completed.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because the after-returning advice takes the
                // returned value as an Object.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
