/*
 * Gives registry client objects a common abstract base. Its no-argument constructor does no work
 * of its own except report its initialization to TracingAspect, and only when
 * BaseTracingAspect.ajc$if_0() is true: a before hook, then an after-returning hook, or an
 * after-throwing hook followed by rethrowing the same exception.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfClientRegistryObjectBase implements IDfClientRegistryObject {

  /**
   * Static descriptor of this constructor's initialization, built once in the static block and
   * shared by the trace calls of every instance.
   */
  private static final JoinPoint.StaticPart constructorJP;

  static {
    try {
      final Factory factory = new Factory("DfClientRegistryObjectBase.java", Class.forName("com.seldevia.registry.DfClientRegistryObjectBase"));
      constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfClientRegistryObjectBase", "", "", ""), 10);
    } catch (final Throwable throwable) {
      // Class.forName throws a checked exception, so sneakyThrow rethrows it unchanged; the JVM
      // then wraps it in ExceptionInInitializerError and the class fails to load.
      throw sneakyThrow(throwable);
    }
  }

  public DfClientRegistryObjectBase() {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          // The join point is built at most once per call and reused by the later hook, so no join
          // point is allocated when tracing is off.
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(constructorJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(constructorJP, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp);
        }
      }

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(constructorJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  /**
   * The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
   * return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
