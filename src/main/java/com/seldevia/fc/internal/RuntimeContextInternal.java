/*
 * Provides one eagerly created internal entry point to the docbroker connection factory and the
 * global registry internal factory. Each getter forwards to RuntimeContext.getInstance() on every
 * call. Static initialization builds the join-point descriptors and then m_instance, whose
 * constructor reads its own descriptor. Each member reports to TracingAspect before its body,
 * after a normal return and on any throwable when BaseTracingAspect.ajc$if_0() returns true. After
 * reporting a throwable it rethrows it unchanged.
 */
package com.seldevia.fc.internal;

import com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RuntimeContextInternal {
    /**
     * m_instance is assigned only in the static initializer and returned by getInstance without
     * checks.
     */
    private static RuntimeContextInternal m_instance;
    private static final JoinPoint.StaticPart getDocbrokerConnectionFactoryPoint;
    private static final JoinPoint.StaticPart getGlobalRegistryInternalFactoryPoint;
    private static final JoinPoint.StaticPart constructorPoint;
     static {
        try {
            // The three descriptors are created before m_instance because the constructor needs
            // constructorPoint.
            Factory factory = new Factory("RuntimeContextInternal.java", Class.forName("com.seldevia.fc.internal.RuntimeContextInternal"));
            getDocbrokerConnectionFactoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerConnectionFactory", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", "", "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory"), 26);
            getGlobalRegistryInternalFactoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryInternalFactory", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", "", "com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory"), 31);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.internal.RuntimeContextInternal", "", "", ""), 34);
            m_instance = new RuntimeContextInternal();
        } catch (Throwable error) {
            // A failure here, such as a ClassNotFoundException, leaves the class uninitialized
            // instead of exposing a null m_instance.
            throw rethrow(error);
        }
    }

    /**
     * Calling this runs the static initializer on first use, so it never returns before
     * construction has finished.
     */
    public static RuntimeContextInternal getInstance() { return m_instance; }

    public IDocbrokerConnectionFactory getDocbrokerConnectionFactory() {
        // The join point is created only if a tracing check passes, and at most once per call. It
        // is then reused by any later report in the same call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // RuntimeContext.getInstance() is looked up on every call rather than cached, so this
            // always reflects that singleton's current factory. If the lookup throws, for example
            // a NullPointerException, the catch block reports the exception and rethrows it.
            IDocbrokerConnectionFactory result = RuntimeContext.getInstance().getDocbrokerConnectionFactory();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryPoint, this, this);
                }
                // The factory is handed to the aspect before it is returned, so a trace shows what
                // the caller received.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caller gets the original throwable, whether it came from the forwarded call or
            // from one of the tracing calls.
            throw e;
        }
    }

    public IGlobalRegistryInternalFactory getGlobalRegistryInternalFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This getter forwards the same way to RuntimeContext, with no caching and no null
            // check on the returned factory.
            IGlobalRegistryInternalFactory result = RuntimeContext.getInstance().getGlobalRegistryInternalFactory();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryPoint, this, this);
                }
                // This after-returning report includes the returned global registry factory.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The throwable is rethrown unchanged after the after-throwing report.
            throw e;
        }
    }

    /**
     * The constructor is private so that m_instance stays the only instance. Its body only sends
     * the tracing reports.
     */
    private RuntimeContextInternal() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is read again here, independently of the start report, so only one of the
            // two reports may appear if tracing is switched between them.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // A failure in construction propagates out of the static initializer, where rethrow
            // passes it on.
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked ones included, leave unchanged while the
        // method declares only the inferred T.
        throw (T) thrown;
    }
}
