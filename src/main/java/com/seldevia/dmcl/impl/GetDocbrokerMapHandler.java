/*
 * Answers the docbroker-map request. It resolves the caller's session context from the first
 * command token, fetches the docbroker map from the local client, records the map's object id as
 * that context's last object id, registers the map in the ApiContext under the same id, and
 * returns the id as a string. The constructor and get are each bracketed by tracing hooks that run
 * only while BaseTracingAspect.ajc$if_0() is true. Within one call, the before, after-returning
 * and after-throwing hooks share a single lazily built JoinPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbrokerMapHandler extends AbstractMethodHandler {
    // Join point descriptors reported to the tracing aspect.
    private static final JoinPoint.StaticPart getJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;
    static {
        // The descriptors are built once, at class initialization. Any failure, such as
        // Class.forName not finding the class, is rethrown through sneakyThrow and aborts
        // initialization of this class.
        try {
            Factory factory =
                    new Factory("GetDocbrokerMapHandler.java", Class.forName("com.seldevia.dmcl.impl.GetDocbrokerMapHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbrokerMapHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 14);
            constructorJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbrokerMapHandler", "", "", ""), 10);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public GetDocbrokerMapHandler() {
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again at each hook. The JoinPoint is created only the first
            // time a guarded hook actually runs, and is then reused, so the before and after hooks
            // of one construction see the same object.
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
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The first remaining token selects the caller's session context; nothing else is read
            // from the tokenizer.
            AApiSessionContext callerContext = apiContext.getSessionContext(remainingCommand.nextToken());
            IDfTypedObject docbrokerMap =
                    DfClient.getLocalClient().getDocbrokerMap();
            // The map is stored twice: as the caller context's last object id, and in the
            // ApiContext keyed by that id. The returned string is getId() of the same id.
            callerContext.setLastObjectId(docbrokerMap.getObjectId());
            apiContext.addDocbrokerObject(docbrokerMap.getObjectId(), docbrokerMap);
            String result = docbrokerMap.getObjectId().getId();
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
        // Because T is erased, the cast checks nothing at run time and the original throwable
        // propagates as is. At the call site T is inferred as RuntimeException, and the declared
        // return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
