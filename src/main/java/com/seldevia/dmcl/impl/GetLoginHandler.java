/*
 * Answers a get command by reading six tokens in a fixed order (session id, user, principals, a
 * seconds count, a single-use flag, server) and returning the string that the resolved session's
 * getLoginTicketEx produces. The constructor and get call TracingAspect advice only while
 * BaseTracingAspect.ajc$if_0() returns true. Within one call, a single JoinPoint is built lazily
 * and shared by the before, after-returning and after-throwing advice. Each JoinPoint draws on a
 * static part that the static initializer creates before any instance exists.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.DMCL)
public class GetLoginHandler extends AbstractMethodHandler {
    /**
     * Does no setup of its own. It reports the initialization join point to the before advice and
     * then to the after-returning advice; a throwable from either passes through the
     * after-throwing advice and is rethrown unchanged.
     */
    public GetLoginHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point starts null and is built at most once per call, so whichever
                // guarded advice runs first creates it and the later ones reuse it.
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
     * Each nextToken call advances the tokenizer, so the six reads below must keep this order.
     * Anything the tokenizer, the parsers, the session or the advice throws goes to the
     * after-throwing advice and then back to the caller as is.
     */
    @Override
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        // These copies fill the args array of each join point, so tracing receives the three
        // arguments exactly as passed.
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
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String user = remainingCommand.nextToken();
            String principals = remainingCommand.nextToken();
            int seconds = StringUtil.getInt(remainingCommand.nextToken());
            boolean singleUse = DmclUtils.getBoolean(remainingCommand.nextToken());
            String server = remainingCommand.nextToken();
            // The argument order differs from the read order: server, read last, comes first, and
            // principals, read third, comes last, so both lists must be changed together.
            String loginTicket = session.getLoginTicketEx(server, user, seconds, singleUse, principals);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(loginTicket, joinPoint);
            }
            return loginTicket;
        } catch (Throwable _ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(_ex, joinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Static descriptions of the constructor and get join points; each traced call combines one of
     * them with this instance and, for get, the three arguments.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart getJoinPoint;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException. The catch hands it to
            // rethrow, and because it leaves a static initializer the JVM reports it wrapped in an
            // ExceptionInInitializerError.
            Factory factory = new Factory("GetLoginHandler.java", Class.forName("com.seldevia.dmcl.impl.GetLoginHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetLoginHandler",
                            "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                            "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    17);
            constructorJoinPoint = factory.makeSJP(
                    "initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.dmcl.impl.GetLoginHandler", "",
                            "", ""), 12);
        } catch (Throwable ex) {
            // Written as throw rethrow(ex) so the compiler sees this path end abruptly and both
            // final fields count as definitely assigned.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the same throwable leaves untouched; the
        // call site infers an unchecked T, so no throws clause is needed there.
        throw (T) thrown;
    }
}
