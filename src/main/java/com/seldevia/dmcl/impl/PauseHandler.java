/*
 * Handles a pause command by reading a session id and then an object id from the remaining command
 * tokens. It resolves both through the ApiContext and calls pause() on the object when it is an
 * IDfWorkitem, failing with a DfException otherwise. The constructor and exec are each wrapped in
 * TracingAspect calls that run only while BaseTracingAspect.ajc$if_0() returns true. Before-advice
 * runs on entry, after-returning advice receives the result, and after-throwing advice sees any
 * throwable before it is rethrown. The static join point descriptors are built once at class load
 * and shared by every call and instance.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PauseHandler extends AbstractMethodHandler {

    private static final JoinPoint.StaticPart EXEC_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        // Builds both descriptors once when the class loads; any failure escapes unchanged through
        // rethrow, so class initialization fails and the class cannot be used.
        try {
            Factory factory = new Factory("PauseHandler.java", Class.forName("com.seldevia.dmcl.impl.PauseHandler"));
            EXEC_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.PauseHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.PauseHandler", "", "", ""), 13);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PauseHandler() {
        // Created lazily by the first enabled advice block and reused by the later ones, so at
        // most one JoinPoint is allocated per construction and none when tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor has no body of its own, so the after-returning advice follows
            // directly after the before-advice.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[]{
                            apiContext, method, remainingCommand
                            });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Token order is fixed: the first remaining token names the session and the second
            // names the object within it; the method argument is not read here.
            String sessionId = remainingCommand.nextToken();
            IDfSession session = apiContext.getSession(sessionId);
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Only work items can be paused; any other object yields DM_DFC_E_TYPE_MISMATCH_ADD,
            // with the expected interface and the actual class name as message arguments.
            if (object instanceof IDfWorkitem)
                ((IDfWorkitem) object).pause();
            else
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{
                        "IDfWorkitem", object.getClass().getName()
                        });
            // A completed pause always reports the command as handled; failures leave through the
            // exception path instead of returning false.
            boolean handled = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(handled);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[]{
                            apiContext, method, remainingCommand
                            });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return handled;
        } catch (Throwable t) {
            // Every throwable, including the type-mismatch DfException, is reported to the
            // after-throwing advice and then rethrown as is.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[]{
                            apiContext, method, remainingCommand
                            });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {
        throw(T) t;
    }
}
