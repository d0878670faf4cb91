/*
 * Runs a DQL statement given in a command. exec passes the first remaining token to
 * ApiContext.getSession, treats the rest of the command as the query text, runs it through DfQuery
 * and closes the returned collection without reading it. The constructor and exec carry the same
 * guarded TracingAspect advice as the other traced classes here: before, afterReturning, and
 * afterThrowing followed by an unchanged rethrow, using static parts built in the static
 * initializer.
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

public class DqlHandler extends AbstractMethodHandler {

    /**
     * Static parts: _0 for exec, _1 for the constructor, both set in the static initializer.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Has no body beyond tracing: before advice is followed directly by afterReturning advice.
     */
    public DqlHandler() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns true whenever the query runs without throwing; a DfException or other failure from
     * the session lookup, the query or close reaches the caller after afterThrowing advice.
     */
    @Override
    public boolean exec(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // Arguments are packed into an array in declaration order for the join point.
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_0, this, this, new Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The first token goes to getSession and is read before getRemainingCommand, which
            // then supplies the query text.
            final IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            final String dqlQuery = remainingCommand.getRemainingCommand();
            // Declared outside the try so the finally block can see it; it stays null if the
            // DfQuery constructor or execute throws, and then nothing is closed.
            IDfCollection results = null;
            try {
                final DfQuery query = new DfQuery(dqlQuery);
                // The returned rows are never read; only running the statement matters to this
                // handler.
                results = query.execute(session, 3);
            } finally {
                if (results != null) {
                    // Nothing else in the try can fail after execute returns, so a non-null
                    // collection is always closed before exec returns, and a failure from close
                    // propagates like any other.
                    results.close();
                }
            }
            // Constant result: exec never returns false; failure is reported only by throwing.
            final boolean tmpRetVal = true;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                final Object boxedRetVal = Conversions.booleanObject(tmpRetVal);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_0, this, this, new Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DqlHandler.ajc$tjp_0, this, this, new Object[]{ apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Join point descriptors used by the tracing aspect
    static {
        try {
            final Factory factory = new Factory("DqlHandler.java", Class.forName("com.seldevia.dmcl.impl.DqlHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.DqlHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 14);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.DqlHandler", "", "", ""), 9);
        } catch (final Throwable thrown) {
            // A failure here, such as a missing class from Class.forName, is thrown unwrapped and
            // fails class initialization.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Throws the given throwable and never returns; the generic cast lets a checked exception
        // pass without a throws clause.
        throw (T) thrown;
    }
}
