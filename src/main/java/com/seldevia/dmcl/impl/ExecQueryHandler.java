/*
 * Runs a query command: exec reads a session token and a flag from the command tokenizer, treats
 * everything left as the query text, runs it on that session and stores the resulting collection
 * in the API context under the session's id. The tokenizer is consumed in order, so the two
 * nextToken calls must come before getRemainingCommand. Each constructor and exec run is wrapped
 * in before, after-returning and after-throwing calls to TracingAspect, each guarded by
 * BaseTracingAspect.ajc$if_0(). The static descriptors built when the class loads feed those
 * calls.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExecQueryHandler extends AbstractMethodHandler {
    // Join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        try {
            // Class.forName throws a checked ClassNotFoundException, which is why both descriptors
            // are built inside a try block.
            Factory factory = new Factory("ExecQueryHandler.java",
                    Class.forName("com.seldevia.dmcl.impl.ExecQueryHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ExecQueryHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ExecQueryHandler", "", "", ""), 13);
        } catch (Throwable throwable) {
            // A non-Error throwable escaping a static initializer surfaces as
            // ExceptionInInitializerError, so the class fails to initialize rather than running
            // with null descriptors.
            throw rethrow$(throwable);
        }
    }

    public ExecQueryHandler() {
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
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The first token names the session and the second is parsed into the flag; both are
            // consumed before the rest is taken as query text.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            boolean readQuery = DmclUtils.getBoolean(remainingCommand.nextToken());
            DfQuery query = new DfQuery(remainingCommand.getRemainingCommand());
            IDfCollection collection;
            // The flag only picks the mode argument passed to execute: 4 when true, 3 when false.
            if (readQuery) {
                collection = query.execute(session, 4);
            } else {
                collection = query.execute(session, 3);
            }
            // The collection is left open and handed to the context, keyed by the session's id.
            apiContext.addCollection(session.getSessionId(), collection);
            // Success always yields true; any failure leaves as an exception through the catch
            // below.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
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
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw rethrow$(...) to end a block.
        throw (T) thrown;
    }
}
