/*
 * Defines an abstract factory for XMLString values, built from a String, a range of a
 * FastStringBuffer, a range of a char array, or as an empty value. Subclasses supply all four
 * creators, and this class adds no state of its own. Its only concrete behaviour is the
 * constructor, which reports each instance's creation to the tracing aspect. It calls before
 * advice and afterReturning advice, each while BaseTracingAspect.ajc$if_0() is true, and on
 * failure it calls afterThrowing advice and rethrows.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.apache.xml.utils.XMLString;
import org.apache.xml.utils.FastStringBuffer;

public abstract class XMLStringFactory
{
  public abstract XMLString newstr(String s);

  public abstract XMLString newstr(FastStringBuffer buf, int start, int length);

  public abstract XMLString newstr(char ch[], int start, int length);

  public abstract XMLString emptystr();

  /**
   * Every subclass constructor runs this constructor through super, so the join point's this is
   * the subclass instance. At that point the subclass's own fields are not yet initialized.
   */
  public XMLStringFactory()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built lazily, so it is not built at all when tracing is off.
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The original throwable is rethrown, so subclass construction fails with the same failure.
      throw e;
    }
  }

  // Join point descriptor used by the tracing aspect
  static 
  {
    try
    {
      Factory factory = new Factory("XMLStringFactory.java", Class.forName("com.seldevia.xml.xalan.utils.XMLStringFactory"));
      // The descriptor describes the public no-argument constructor, matching the constructor
      // above.
      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.XMLStringFactory", "", "", ""), 64);
    }
    catch (Throwable e)
    {
      // A class-loading failure stops this class, and so every subclass, from initializing.
      throw sneakyThrow(e);
    }
  }

  private static final JoinPoint.StaticPart constructorPoint;

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
