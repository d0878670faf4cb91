/*
 * Holds a second per-thread Boolean flag for a DelayedDelegationClassLoader, shaped like $1 but
 * with its own descriptors and its own per-thread values. On each thread the value starts at
 * FALSE. The constructor and initialValue each send a before call and then an after-returning or
 * after-throwing call to TracingAspect, each gated by BaseTracingAspect.ajc$if_0(). One JoinPoint,
 * created on first use, is shared by all calls in a single run.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelayedDelegationClassLoader$2 extends ThreadLocal<Boolean> {
  /**
   * Enclosing loader, stored once in the constructor and also recorded as the constructor argument
   * of the initialization join point.
   */
  final /* synthetic */ DelayedDelegationClassLoader this$0;
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;

  // Join point descriptors used by the tracing aspect
  static
  {
    try
    {
      Factory factory = new Factory("DelayedDelegationClassLoader.java",
          Class.forName("com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$2"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("24", "initialValue",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$2", "", "", "",
          "java.lang.Boolean"), 45);
      // Describes construction of this class with the enclosing loader as its one parameter; made
      // once here and reused by every instance.
      ajc$tjp_1 = factory.makeSJP("initialization",
          factory.makeConstructorSig("0",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader$2",
          "com.seldevia.fc.client.impl.bof.classmgmt.DelayedDelegationClassLoader:", "arg0:", ""), 42);
    }
    catch (Throwable error)
    {
      // A failure building either descriptor is rethrown as is through rethrow$, so class
      // initialization fails and neither field is ever used.
      throw rethrow$(error);
    }
  }

  DelayedDelegationClassLoader$2(DelayedDelegationClassLoader outer)
  {
    super();
    this.this$0 = outer;
    DelayedDelegationClassLoader loader = outer;
    // Created by whichever enabled tracing call comes first; if tracing is off throughout, it
    // stays null and nothing is allocated.
    JoinPoint joinPoint = null;
    try
    {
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
        // A constructor has no result, so the after-returning call gets only the join point.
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
        // The throwable goes to the tracer together with the join point that the before call saw,
        // and is then rethrown unchanged.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  /**
   * Runs when a thread reads the flag without having set it, or after remove; synchronized holds
   * this ThreadLocal's monitor, so concurrent first reads wait for each other.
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

      Boolean value = Boolean.FALSE;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        }
        // This call receives the FALSE being returned, so the tracer can log the initial value.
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
    // Erasure makes the cast to T a no-op, so a checked throwable passes through without wrapping
    // despite not being declared.
    throw (T) thrown;
  }
}
