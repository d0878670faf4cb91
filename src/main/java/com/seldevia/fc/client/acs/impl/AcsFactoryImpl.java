/*
 * Supplies IApply objects by passing a method string to Apply.getInstance, and reports each call
 * and the constructor to TracingAspect. Every traced body follows one pattern: when
 * BaseTracingAspect.ajc$if_0() returns true, it builds a JoinPoint from a static part prepared in
 * the static block. It then hands that point to before advice, and afterwards to afterReturning
 * advice, or to afterThrowing advice if anything in the try throws.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.impl.common.util.Apply;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AcsFactoryImpl
  implements IAcsFactory
{
  AcsFactoryImpl()
  {
    // The point is built lazily and at most once per call, and it stays null when tracing is off,
    // so no JoinPoint is allocated then. The null check is repeated before each advice because
    // ajc$if_0() is called again each time, so the point may first be needed only at the after
    // stage.
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$constructorJP0$0, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$constructorJP0$0, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$constructorJP0$0, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrows the original throwable after the afterThrowing advice, so callers see the same
      // failure they would see without tracing.
      throw e;
    }
  }

  public IApply getApply(String method)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, this, this, method);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Nothing here checks method, so what a null or unknown name yields depends only on
      // Apply.getInstance.
      IApply result = Apply.getInstance(method);
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, this, this, method);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, this, this, method);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  private static final JoinPoint.StaticPart ajc$constructorJP0$0;
  private static final JoinPoint.StaticPart ajc$methodJP0$0;

  static
  {
    try
    {
      // Class.forName can throw a checked exception, which the catch below passes on through
      // ajc$sneakyThrow. The static parts must exist before the constructor or getApply runs,
      // since every traced call reads them.
      Factory localFactory = new Factory("AcsFactoryImpl.java", Class.forName("com.seldevia.fc.client.acs.impl.AcsFactoryImpl"));
      ajc$methodJP0$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getApply", "com.seldevia.fc.client.acs.impl.AcsFactoryImpl", "java.lang.String:", "methodName:", "", "com.seldevia.fc.client.acs.impl.common.util.IApply"), 17);

      ajc$constructorJP0$0 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.AcsFactoryImpl", "", "", ""), 20);
    }
    catch (Throwable undeclared)
    {
      throw ajc$sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException ajc$sneakyThrow(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
}
