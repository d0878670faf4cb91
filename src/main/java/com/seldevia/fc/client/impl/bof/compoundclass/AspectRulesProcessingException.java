/*
 * Defines an unchecked exception with no message or cause, whose only constructor reports itself
 * to TracingAspect. When BaseTracingAspect.ajc$if_0() holds, the constructor passes a lazily built
 * join point, described by the static ajc$tjp_0, to the before advice and then the after-returning
 * advice. A throwable from either advice call is passed to the after-throwing advice and rethrown.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AspectRulesProcessingException extends RuntimeException {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        try {
            Factory factory = new Factory("AspectRulesProcessingException.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessingException"));
            // The signature lists no parameter types or names, matching the no-argument
            // constructor; a failure here is rethrown unchecked and fails class initialization.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessingException", "", "", ""), 12);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AspectRulesProcessingException() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the two advice calls: the implicit super() has already run
            // before the try block, and the join point carries no arguments.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Throws the given throwable unchanged; the RuntimeException return type exists only so
        // the static block can use throw rethrow(th).
        throw (T) th;
    }
}
