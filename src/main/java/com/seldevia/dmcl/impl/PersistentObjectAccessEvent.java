/*
 * Event whose source is an IPersistentObject; only classes in this package can create it because
 * its constructor is package-private, and listeners read the object back through getSource. Its
 * one constructor is wrapped in TracingAspect before, after-returning and after-throwing advice,
 * which runs only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.EventObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersistentObjectAccessEvent extends EventObject {

    /**
     * Descriptor of the constructor join point, created once in the static initializer and shared
     * by all instances.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        try {
            Factory factory = new Factory("PersistentObjectAccessEvent.java", Class.forName("com.seldevia.dmcl.impl.PersistentObjectAccessEvent"));
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.PersistentObjectAccessEvent", "com.seldevia.fc.client.impl.IPersistentObject:", "source:", ""), 15);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    PersistentObjectAccessEvent(IPersistentObject source) {
        // EventObject rejects a null source with IllegalArgumentException; because this call comes
        // before the try block, that failure reaches the caller without any tracing advice.
        super(source);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The source argument is recorded on the join point so the tracing advice can
                    // see which persistent object the event is for.
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, source);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, source);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, source);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {
        throw(T) t;
    }
}
