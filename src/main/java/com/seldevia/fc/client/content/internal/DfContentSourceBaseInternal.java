/*
 * Reports construction of IContentSource implementations to TracingAspect. A static initializer
 * builds one initialization descriptor, and the constructor calls the aspect before and after its
 * empty body and, on failure, with the throwable before rethrowing it.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfContentSourceBaseInternal
        implements IContentSource {

    /**
     * Built once at class initialization; every constructor call reuses it and creates only the
     * per-instance JoinPoint.
     */
    private static final JoinPoint.StaticPart initJoinPoint;

    static
            {

        Factory factory = new Factory(
                "DfContentSourceBaseInternal.java",
                DfContentSourceBaseInternal.class);
        initJoinPoint = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "1",
                                        "com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal",
                                        "",
                                        "",
                                        ""),
                        6);
    }

    // Tracing advice around this class's initialization.
    public DfContentSourceBaseInternal() {

        // Created lazily and shared by the calls below; it is not created while tracing is off.
        JoinPoint joinPoint = null;
        try {

            // Subclass fields still hold their defaults here, because this runs before any
            // subclass constructor body.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                        joinPoint);
            }

        } catch (Throwable throwable) {

            // Also catches exceptions thrown by the two aspect calls above.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            // Propagates to the subclass constructor, unless the afterThrowing call threw first.
            throw throwable;
        }
    }
}
