/*
 * Handles a command whose get override resolves a session from the first remaining token through
 * ApiContext.getSession, discards it and returns null, so its only effect is whatever that lookup
 * does or throws. The constructor and get both run guarded TracingAspect advice before the body,
 * after it returns and after it throws. The static parts for that advice are built in the static
 * initializer, and failures are rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DumpConnectionHandler extends AbstractMethodHandler {

    /**
     * Static parts: _0 for get, _1 for the constructor, both set in the static initializer.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Has no body beyond tracing: before advice is followed directly by afterReturning advice.
     */
    public DumpConnectionHandler() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns null on success; a DfException from getSession reaches the caller after
     * afterThrowing advice, and the method argument is read only to build the join point.
     */
    @Override
    public java.lang.String get(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Arguments are packed into an array in declaration order for the join point.
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_0, this, this, new java.lang.Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The session returned is discarded; nextToken is still called once on
            // remainingCommand, which the caller also holds.
            apiContext.getSession(remainingCommand.nextToken());
            // afterReturning advice receives this null as the returned value.
            final java.lang.String tmpRetVal = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_0, this, this, new java.lang.Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DumpConnectionHandler.ajc$tjp_0, this, this, new java.lang.Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // Rethrown unchanged, so callers see the same exception with or without tracing.
            throw e;
        }
    }

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // Class.forName here can throw the checked ClassNotFoundException, which the catch
            // below passes on.
            final Factory factory = new Factory("DumpConnectionHandler.java", java.lang.Class.forName("com.seldevia.dmcl.impl.DumpConnectionHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.DumpConnectionHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    10);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.DumpConnectionHandler", "", "", ""), 6);
        } catch (final Throwable thrown) {
            // Thrown unwrapped, so a failure here makes class initialization fail with
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast lets any Throwable leave without being declared; the method never
        // returns.
        throw (T) thrown;
    }
}
