/*
 * Supplies a per-thread Boolean flag for a DelayedDelegationClassLoader that starts at FALSE on
 * each thread. Construction and initialValue each report to TracingAspect: a before call, then an
 * after-returning call on success or an after-throwing call on failure. Each call runs only if
 * BaseTracingAspect.ajc$if_0() is true at that moment. The calls share one lazily built JoinPoint,
 * made from descriptors prepared once when the class initializes.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelayedDelegationClassLoader$1 extends ThreadLocal<Boolean> {
  final /* synthetic */ DelayedDelegationClassLoader this$0;
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;

  // Join point descriptors used by the tracing aspect
  static
  {
    try
    {
      // Class.forName can throw a checked ClassNotFoundException, which is why the descriptors are
      // built inside a try.
      Factory factory = new Factory("DelayedDelegationClassLoader.java",
          Class.forName("com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$1"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("24", "initialValue",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$1", "", "", "",
          "java.lang.Boolean"), 37);
      ajc$tjp_1 = factory.makeSJP("initialization",
          factory.makeConstructorSig("0",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$1",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader:", "arg0:", ""), 34);
    }
    catch (Throwable error)
    {
      // rethrow$ throws the error itself, so this outer throw is never reached; writing it as a
      // throw lets the block end abruptly under Java's definite-assignment rules for the final
      // fields.
      throw rethrow$(error);
    }
  }

  DelayedDelegationClassLoader$1(DelayedDelegationClassLoader outer)
  {
    super();
    this.this$0 = outer;
    DelayedDelegationClassLoader loader = outer;
    // Left null so no JoinPoint is allocated while tracing is off; the first enabled call creates
    // it and later calls reuse that same object.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is checked again before every tracing call, so if it changes during
      // construction, a before call can run without its matching after call, or the reverse.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, loader);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, loader);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, loader);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  /**
   * ThreadLocal calls this on a thread's first get without a prior set, and again after remove;
   * synchronized locks this ThreadLocal, so first reads on different threads run it one at a time.
   */
  @Override
  protected synchronized Boolean initialValue()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Every thread's flag starts FALSE; the same constant goes to the tracer and back to
      // ThreadLocal.
      Boolean value = Boolean.FALSE;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
      }

      return value;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so any throwable, checked or not, leaves unwrapped;
    // the RuntimeException return type only lets callers write throw rethrow$(e).
    throw (T) thrown;
  }
}
