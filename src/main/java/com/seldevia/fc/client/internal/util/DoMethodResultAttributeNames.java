/*
 * Holds string constants naming the attributes of a method result, so callers share one spelling
 * instead of repeating literals. The class cannot be instantiated, yet its private constructor
 * still reports to the tracing aspect like the other traced types.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DoMethodResultAttributeNames
{
  /**
   * These are compile-time constants, so classes that use them copy the values in, and changing
   * one means recompiling those callers.
   */
  public static final String RESULT = "result";
  public static final String RESULT_DOC_ID = "result_doc_id";
  public static final String LAUNCH_FAILED = "launch_failed";
  public static final String TIMED_OUT = "timed_out";
  public static final String METHOD_RETURN_VAL = "method_return_val";
  public static final String OS_SYSTEM_ERROR = "os_system_error";
  public static final String TIME_OUT_LENGTH = "time_out_length";
  /**
   * The only descriptor, covering the constructor; the class has no traced methods.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  
  static
  {
    try
    {
      Factory factory = new Factory("DoMethodResultAttributeNames.java", Class.forName("com.seldevia.fc.client.internal.util.DoMethodResultAttributeNames"));
      ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.internal.util.DoMethodResultAttributeNames", "", "", ""), 10);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Private, so the class serves only as a namespace for the constants.
   */
  private DoMethodResultAttributeNames()
  {
    JoinPoint point = null;
    try
    {
      // Advice runs only when ajc$if_0 returns true, and the join point is made once and reused by
      // the later advice.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrown as is, since the try body throws nothing checked.
      throw e;
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where it is called, so the static block can pass a checked
    // throwable on undeclared.
    throw (T) thrown;
  }
}
