/*
 * Answers a get command by returning the error messages collected for one session at a given
 * severity. It reads a session id and an integer severity, looks up the session context, and has
 * the ApiContext collect an ExceptionChain for it. It returns that chain's messages followed by a
 * newline, or an empty string when there are none. The constructor and get report to TracingAspect
 * advice only while BaseTracingAspect.ajc$if_0() returns true, building one shared JoinPoint per
 * call on first need from static parts set up in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetMessageHandler extends AbstractMethodHandler {
    /**
     * Only reports its initialization to TracingAspect; a throwable from that advice passes
     * through the after-throwing advice before being rethrown.
     */
    public GetMessageHandler() {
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
     * Consumes two tokens, a session id and a severity parsed by StringUtil.getInt. Only a failed
     * session lookup is turned into a returned message; every other throwable reaches the
     * after-throwing advice and is rethrown.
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
            String sessionId = remainingCommand.nextToken();
            int severity = StringUtil.getInt(remainingCommand.nextToken());
            // Stays null unless the lookup succeeds, and the code that reads it runs only on that
            // path.
            AApiSessionContext sessionContext = null;
            String message;
            // An unknown session reports the lookup error as the message
            collect:
            {
                // break collect skips the collection code; both exits of the block assign message,
                // which the return below needs in order to compile.
                try {
                    // Only a DfException is caught here and its text becomes the result; any other
                    // exception escapes to the outer catch.
                    sessionContext = apiContext.getSessionContext(sessionId, true);
                } catch (DfException dfe) {
                    message = dfe.getMessage();
                    break collect;
                }
                // The same severity drives both this collection and the message filter below.
                ExceptionChain chain = apiContext.collectExceptionsForReporting(sessionContext, severity);
                StringBuffer resBuffer = new StringBuffer();
                String errMsg = chain.getErrorMessages(severity);
                // Example: messages "A" yield "A\n"; an empty message string yields an empty
                // result, not a lone newline.
                if (errMsg.length() > 0) {
                    resBuffer.append(errMsg).append("\n");
                }
                message = resBuffer.toString();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                // The message, including a lookup error's text, is passed to the after-returning
                // advice before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinPoint);
            }
            return message;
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
     * Built once in the static initializer; get's part is combined with this instance and the
     * three arguments on each traced call.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart getJoinPoint;

    static {
        try {
            Factory factory = new Factory("GetMessageHandler.java", Class.forName("com.seldevia.dmcl.impl.GetMessageHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetMessageHandler",
                            "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                            "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    10);
            constructorJoinPoint = factory.makeSJP(
                    "initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.dmcl.impl.GetMessageHandler", "",
                            "", ""), 6);
        } catch (Throwable ex) {
            // Any failure while building the join point descriptions, such as Class.forName not
            // finding the class, leaves the initializer unchanged through rethrow.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the throwable is thrown exactly as it came in.
        throw (T) thrown;
    }
}
