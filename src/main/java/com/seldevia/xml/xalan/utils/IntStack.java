package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.apache.xml.utils.IntVector;

/**
 * Simple int stack mechanism optimized for performance.
 * @xsl.usage internal
 */
public class IntStack extends IntVector
{
  /**
   * Each static part describes one public method for the tracing aspect; all join points built for
   * a method in a call reuse that method's part.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;

  // Static join point descriptions used by the tracing aspect
  static
  {
    try
    {
      // Any failure while building the static parts is rethrown unchecked, so loading the class
      // fails rather than leaving these fields unset.
      Factory factory = new Factory("IntStack.java", Class.forName("com.seldevia.xml.xalan.utils.IntStack"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "push", "com.seldevia.xml.xalan.utils.IntStack", "int:", "i:", "",
          "int"), 103);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "pop", "com.seldevia.xml.xalan.utils.IntStack", "", "", "", "int"),
          129);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "quickPop", "com.seldevia.xml.xalan.utils.IntStack", "int:", "n:", "",
          "void"), 138);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "peek", "com.seldevia.xml.xalan.utils.IntStack", "", "", "", "int"),
          150);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "peek", "com.seldevia.xml.xalan.utils.IntStack", "int:", "n:", "",
          "int"), 162);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTop", "com.seldevia.xml.xalan.utils.IntStack", "int:", "val:", "",
          "void"), 174);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "empty", "com.seldevia.xml.xalan.utils.IntStack", "", "", "",
          "boolean"), 186);
      ajc$tjp_7 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "search", "com.seldevia.xml.xalan.utils.IntStack", "int:", "o:", "",
          "int"), 201);
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * Default constructor.  Note that the default
   * block size is very small, for small lists.
   */
  public IntStack() {}

  /**
   * Construct a IntVector, using the given block size.
   *
   * @param blocksize Size of block to allocate
   */
  public IntStack(int blocksize)
  {
    super(blocksize);
  }

  /**
   * Pushes an item onto the top of this stack.
   *
   * @param i the int to be pushed onto this stack.
   * @return the <code>item</code> argument.
   */
  public int push(int i)
  {
    JoinPoint joinPoint = null;
    try
    {
      // The tracing check is repeated at every hook, so tracing switched on or off mid-call can
      // give a before without an after, or the reverse.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built at most once per call, on first need, and shared by the before,
        // after-returning and after-throwing hooks.
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(i));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Grows one slot early, so after every push m_firstFree stays below m_mapSize. With
      // m_blocksize 32, m_mapSize 32 and m_firstFree 31, the array grows to 64 and 32 entries are
      // copied.
      if (m_firstFree + 1 >= m_mapSize)
      {

        // The array grows by one block per push, never doubling.
        m_mapSize += m_blocksize;

        int newMap[] = new int[m_mapSize];

        // Copies m_firstFree + 1 entries, which is never more than the old array holds because
        // m_firstFree is below m_mapSize.
        System.arraycopy(m_map, 0, newMap, 0, m_firstFree + 1);

        m_map = newMap;
      }

      m_map[m_firstFree] = i;
      m_firstFree++;
      int result = i;

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(i));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(i));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Removes the component at the top of this stack and returns that component
   * as the value of this function.
   *
   * @return The value of the object at the top of this stack (the last
   *         item of the Vector object).
   */
  public int pop()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The stack must not be empty. The count is decremented before the index is checked, so a
      // pop on an empty stack throws with m_firstFree already at -1. The popped slot is not
      // cleared.
      int result = m_map[--m_firstFree];

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Quickly pops the a given number of items.
   * This function does <I>not</I> do any error checking, and assumes
   * you pass a reasonable item.
   *
   * @param n The number of items to pop.
   */
  public void quickPop(int n)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(n));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // No checks: n must be between 0 and the current size. A larger n makes the count negative,
      // and a negative n exposes old values left above the top.
      m_firstFree -= n;

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(n));
        }
        // Methods with no result report null as the returned value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(n));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Looks at the object at the top of this stack without removing it from the
   * stack.
   *
   * @return The value of the object at the top of this stack (the last
   *         item of the Vector object).
   */
  public int peek()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Throws ArrayIndexOutOfBoundsException on an empty stack; the count is left unchanged.
      int result = m_map[m_firstFree - 1];

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Looks at the object at the top of this stack without removing it from the
   * stack.
   *
   * @param n Offset from the top of stack, 0 based.
   *
   * @return The value of the object at n positions from top of this stack (the last
   * item of the Vector object).
   */
  public int peek(int n)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(n));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // n counts down from the top, 0 meaning the top. With five items, peek(0) reads index 4 and
      // peek(2) reads index 2; n must be below the size.
      int result = m_map[m_firstFree - (1 + n)];

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(n));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(n));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Sets an object at the top of this stack.
   *
   * @param val The value of the object at the top of this stack (the last
   *         item of the Vector object).
   */
  public void setTop(int val)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(val));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Overwrites the current top in place and does not change the size; the stack must not be
      // empty.
      m_map[m_firstFree - 1] = val;

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(val));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(val));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Tests if this stack is empty.
   *
   * @return True if if this stack is empty, false otherwise.
   */
  public boolean empty()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Only m_firstFree decides emptiness; values left in m_map after pops do not count.
      boolean result = (m_firstFree == 0);

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Returns where an object is on this stack.
   *
   * @param o the desired object.
   * @return the distance from the top of the stack where the object is
   *         located; the return value <code>-1</code> indicates that the
   *         object is not on the stack.
   */
  public int search(int o)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(o));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // lastIndexOf finds the occurrence nearest the top when the value appears more than once.
      int index = lastIndexOf(o);

      // The result is 1-based from the top. With five items, a match at index 4 (the top) gives 1
      // and a match at index 0 gives 5.
      int result = (index >= 0) ? (size() - index) : -1;

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.intObject(result);
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(o));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(o));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
