/*
 * Answers the events request. The first command token selects a session, and the session's events
 * are fetched as a collection. That collection is registered in the ApiContext under the session's
 * id, and the string the registration returns becomes the reply. The constructor and get are
 * wrapped in conditional tracing hooks that share one lazily created JoinPoint per call and report
 * failures before rethrowing them.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetEventsHandler extends AbstractMethodHandler {
    // Join point descriptors reported to the tracing aspect.
    private static final JoinPoint.StaticPart getJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;
    static {
        // Static initialization builds the two join point descriptors used by every hook below. If
        // it throws, the class cannot be initialized and no handler can be created.
        try {
            Factory factory =
                    new Factory("GetEventsHandler.java", Class.forName("com.seldevia.dmcl.impl.GetEventsHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetEventsHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 12);
            constructorJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetEventsHandler", "", "", ""), 7);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public GetEventsHandler() {
        JoinPoint joinPoint = null;
        try {
            // Both hooks run back to back with nothing between them, each only while ajc$if_0() is
            // true. Whichever runs first builds the JoinPoint, and the other reuses it.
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
            return;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument array holds apiContext, method and remainingCommand. The
                    // tokenizer is the same object throughout, so a later hook sees it after get
                    // has consumed a token.
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only one token is consumed, and it names the session. The id used as the
            // registration key comes from the session itself, not from that token.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfCollection results = session.getEvents();
            // The reply is the string addCollection returns for the registered collection, not the
            // session id passed in.
            String result = apiContext.addCollection(session.getSessionId(), results);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T performs no check, so the throwable leaves unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
