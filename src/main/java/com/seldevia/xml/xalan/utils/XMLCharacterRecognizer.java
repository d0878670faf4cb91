/*
 * Tests whether a character, a range of a char array, a StringBuffer or a String holds only space,
 * tab, carriage return or line feed. The single-character overload is the basic test. The other
 * three overloads call it for each character and stop at the first one that fails. Every method,
 * and the constructor, passes its arguments to the tracing aspect's before advice when
 * BaseTracingAspect.ajc$if_0() is true. When that guard holds, the boxed result then goes to
 * afterReturning advice, or a failure goes to afterThrowing advice and is rethrown. The static
 * initializer builds one join point descriptor for each method and one for the constructor.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XMLCharacterRecognizer
{
  /**
   * All the tests are static, so an instance does nothing beyond being reported to the tracing
   * aspect.
   */
  public XMLCharacterRecognizer()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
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
      throw e;
    }
  }

  public static boolean isWhiteSpace(char ch)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(charPoint, null, null, Conversions.charObject(ch));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Only these four characters count. Form feed, vertical tab and Unicode spaces such as
      // no-break space all return false.
      boolean result = ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The result is boxed only when the guard is true, because the afterReturning advice takes
        // it as an Object.
        Object returned = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(charPoint, null, null, Conversions.charObject(ch));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(charPoint, null, null, Conversions.charObject(ch));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public static boolean isWhiteSpace(char ch[], int start, int length)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(arrayPoint, null, null, new Object[] { ch, Conversions.intObject(start), Conversions.intObject(length) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A range with zero or negative length never enters the loop, so the method returns true.
      boolean result = true;
      // The end index is exclusive. For example, start 2 and length 3 checks indices 2, 3 and 4.
      int end = start + length;
      for (int s = start; s < end; s++)
        if (!isWhiteSpace(ch[s]))
        {
          result = false;
          break;
        }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(arrayPoint, null, null, new Object[] { ch, Conversions.intObject(start), Conversions.intObject(length) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(arrayPoint, null, null, new Object[] { ch, Conversions.intObject(start), Conversions.intObject(length) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public static boolean isWhiteSpace(StringBuffer buf)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(bufferPoint, null, null, buf);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // An empty buffer returns true.
      boolean result = true;
      // A null buffer throws NullPointerException here, after the before advice has already been
      // given the null argument. This differs from the String overload.
      int n = buf.length();
      for (int i = 0; i < n; i++)
        if (!isWhiteSpace(buf.charAt(i)))
        {
          result = false;
          break;
        }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(bufferPoint, null, null, buf);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(bufferPoint, null, null, buf);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public static boolean isWhiteSpace(String s)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(stringPoint, null, null, s);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = true;
      // A null string is treated as all whitespace and returns true, as is the empty string.
      if (null != s)
      {
        int n = s.length();
        for (int i = 0; i < n; i++)
          if (!isWhiteSpace(s.charAt(i)))
          {
            result = false;
            break;
          }

      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(stringPoint, null, null, s);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(stringPoint, null, null, s);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Join point descriptors used by the tracing aspect
  static 
  {
    try
    {
      Factory factory = new Factory("XMLCharacterRecognizer.java", Class.forName("com.seldevia.xml.xalan.utils.XMLCharacterRecognizer"));
      // Each descriptor records the method name, declaring class, parameter types and names and
      // the return type. Overloads are told apart only by their parameter lists, so each field
      // must be paired with the matching signature.
      charPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isWhiteSpace", "com.seldevia.xml.xalan.utils.XMLCharacterRecognizer", "char:", "ch:", "", "boolean"), 76);
      arrayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isWhiteSpace", "com.seldevia.xml.xalan.utils.XMLCharacterRecognizer", "[C:int:int:", "ch:start:length:", "", "boolean"), 91);
      bufferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isWhiteSpace", "com.seldevia.xml.xalan.utils.XMLCharacterRecognizer", "java.lang.StringBuffer:", "buf:", "", "boolean"), 111);
      stringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isWhiteSpace", "com.seldevia.xml.xalan.utils.XMLCharacterRecognizer", "java.lang.String:", "s:", "", "boolean"), 131);
      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.XMLCharacterRecognizer", "", "", ""), 64);
    }
    catch (Throwable e)
    {
      // A failure to load the class stops class initialization, through the same unchecked rethrow
      // helper.
      throw sneakyThrow(e);
    }
  }

  /**
   * Each field is assigned exactly once in the static initializer and is used only by its own
   * overload.
   */
  private static final JoinPoint.StaticPart charPoint;
  private static final JoinPoint.StaticPart arrayPoint;
  private static final JoinPoint.StaticPart bufferPoint;
  private static final JoinPoint.StaticPart stringPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
