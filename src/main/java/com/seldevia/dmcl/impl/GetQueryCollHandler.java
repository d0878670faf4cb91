/*
 * Answers a get command with the id of the last collection that the ApiContext records for a
 * session. It reads one token to resolve the session and then looks up the id by the session's own
 * id. The constructor and get call TracingAspect advice only while BaseTracingAspect.ajc$if_0()
 * returns true. One lazily built JoinPoint per call is shared by all advice in that call and is
 * based on a static part from the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetQueryCollHandler extends AbstractMethodHandler {
    /**
     * Only reports its initialization to TracingAspect; a throwable from that advice goes through
     * the after-throwing advice and is rethrown.
     */
    public GetQueryCollHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable _ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, joinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Consumes only the first token, so any further tokens are left in the tokenizer. Failures
     * from the lookups or the advice go through the after-throwing advice and are rethrown as is.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        ApiContext _apiContext = apiContext;
        String _method = method;
        CommandTokenizer _remainingCommand = remainingCommand;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The lookup key is the id that the resolved session reports, not the token text, so
            // both steps must succeed for a result.
            String lastCollectionId = apiContext.getLastCollectionId(session.getSessionId());

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                // The id is handed to the after-returning advice before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(lastCollectionId, joinPoint);
            }
            return lastCollectionId;
        } catch (Throwable _ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, joinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Built once in the static initializer; each traced call pairs one of them with this instance
     * and, for get, the three arguments.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart getJoinPoint;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException. The catch passes it on
            // unchanged, so the class fails to initialize.
            Factory factory = new Factory("GetQueryCollHandler.java", Class.forName("com.seldevia.dmcl.impl.GetQueryCollHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetQueryCollHandler",
                            "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                            "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    12);
            constructorJoinPoint = factory.makeSJP(
                    "initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.dmcl.impl.GetQueryCollHandler", "",
                            "", ""), 7);
        } catch (Throwable ex) {
            // Using throw here lets the compiler treat both final fields as definitely assigned on
            // the normal path.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast checks nothing, so the same throwable propagates without a throws clause
        // at the call site.
        throw (T) thrown;
    }
}
