/*
 * Serves as an abstract base for validation constraints whose only construction work is reporting
 * the protected constructor to TracingAspect. Before and after-returning advice run on success,
 * and after-throwing advice runs then the throwable is rethrown on failure.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
abstract class Constraint {
  protected Constraint() {
    JoinPoint localJoinPoint = null;
    try {
      // Each advice call is gated by BaseTracingAspect.ajc$if_0(). The join point is built on
      // first need and reused, so nothing is allocated while the gate is false.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      // Rethrowing the same throwable makes the subclass construction fail exactly as it would
      // without tracing.
      throw localThrowable;
    }
  }

  private static final JoinPoint.StaticPart constructorJoinPoint;
  static {
    // Runs at class initialization, before any constructor, so constructorJoinPoint is set when
    // first used. "4" matches the protected bit of java.lang.reflect.Modifier.
    Factory factory = new Factory("Constraint.java", Constraint.class);
    constructorJoinPoint = factory.makeSJP("initialization", factory
        .makeConstructorSig("4", "com.seldevia.fc.client.impl.validation.Constraint", "", "", ""), 14);
  }
}
