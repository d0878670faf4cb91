/*
 * An unchecked exception that carries only a message and reports its own creation to a tracing
 * aspect. The constructor first passes the message to RuntimeException, then calls the aspect's
 * before and afterReturning advice, each only while BaseTracingAspect.ajc$if_0() is true. If any
 * of those calls throws, the aspect's afterThrowing advice gets the throwable, which is then
 * rethrown. The join point descriptor these calls share is built once, in the static initializer,
 * when the class loads.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WrongParserException extends RuntimeException
{
  public WrongParserException(String s)
  {
    super(s);
    // The join point is built at most once, by whichever advice call runs first, and later calls
    // reuse it.
    JoinPoint point = null;
    try
    {
      // The guard is checked again before each advice call, so one construction may report some
      // events and not others.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, s);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, s);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, s);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The same throwable is rethrown unchanged, so callers see the failure from the advice
      // itself.
      throw e;
    }
  }

  // Join point descriptor used by the tracing aspect
  static 
  {
    try
    {
      Factory factory = new Factory("WrongParserException.java", Class.forName("com.seldevia.xml.xalan.utils.WrongParserException"));
      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.WrongParserException", "java.lang.String:", "message:", ""), 74);
    }
    catch (Throwable e)
    {
      // If Class.forName fails, the static initializer throws, so the class cannot be initialized.
      throw sneakyThrow(e);
    }
  }

  private static final JoinPoint.StaticPart constructorPoint;

  /**
   * The cast to the erased type T lets a checked throwable leave without a throws clause. The
   * RuntimeException return type lets callers write "throw sneakyThrow(e)", although the method
   * never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
