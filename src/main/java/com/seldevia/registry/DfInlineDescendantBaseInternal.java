/*
 * Abstract base for inline descendant types implementing IDfInlineDescendantInternal. Its only
 * code is a public no-argument constructor that, when BaseTracingAspect.ajc$if_0() holds, reports
 * its initialization to TracingAspect before and after, or on failure.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfInlineDescendantBaseInternal implements IDfInlineDescendantInternal {

  /**
   * Descriptor of the constructor's initialization, built once in the static block and shared by
   * all instances.
   */
  private static final JoinPoint.StaticPart constructorJP;

  static {
    try {
      final Factory factory = new Factory("DfInlineDescendantBaseInternal.java", Class.forName("com.seldevia.registry.DfInlineDescendantBaseInternal"));
      constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfInlineDescendantBaseInternal", "", "", ""), 7);
    } catch (final Throwable throwable) {
      // Any failure while building the descriptor, including from Class.forName, is rethrown
      // unchanged and stops the class from loading.
      throw sneakyThrow(throwable);
    }
  }

  public DfInlineDescendantBaseInternal() {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          // The join point is created lazily, so none is built when tracing is off, and the one
          // created is shared by both trace calls.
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
      // The caught exception is rethrown as is after the after-throwing trace, so callers see the
      // original failure.
      throw e;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
