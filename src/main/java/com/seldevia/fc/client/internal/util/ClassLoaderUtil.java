/*
 * Tests whether one class loader appears in another's parent chain. Each call and each
 * construction is reported to a tracing aspect before running, after returning and after throwing.
 * Static join-point descriptors are built once when the class loads and reused by every traced
 * call.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassLoaderUtil
{
  /**
   * Descriptors passed to Factory.makeJP: ajc$tjp_0 describes isClassLoaderRelated and ajc$tjp_1
   * the constructor.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  
  static
  {
    try
    {
      Factory factory = new Factory("ClassLoaderUtil.java", Class.forName("com.seldevia.fc.client.internal.util.ClassLoaderUtil"));
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isClassLoaderRelated", "com.seldevia.fc.client.internal.util.ClassLoaderUtil", "java.lang.ClassLoader:java.lang.ClassLoader:", "parent:child:", "", "boolean"), 13);
      ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.internal.util.ClassLoaderUtil", "", "", ""), 4);
    }
    catch (Throwable t)
    {
      // rethrow never returns, so this throw ends the block and Java's definite-assignment rules
      // accept the final fields as assigned.
      throw rethrow(t);
    }
  }
  
  public ClassLoaderUtil()
  {
    JoinPoint point = null;
    try
    {
      // Every advice call is guarded by the ajc$if_0 check, and the join point is built lazily on
      // first use, so nothing is allocated when the check is false.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns true when parent is child itself or any ancestor of it. Example: for a chain child,
   * app, platform, null with parent set to app, one getParent step reaches app and the result is
   * true. When both are null the first check returns true, and a null parent with a non-null child
   * returns false because the loop stops at null before comparing again.
   */
  public static boolean isClassLoaderRelated(ClassLoader parent, ClassLoader child)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, null, null, parent, child);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Walk up the child's loader chain looking for the parent
      ClassLoader cl = child;
      boolean related;
      while (true)
      {
        // Identity comparison, so only the very same loader object counts as a match.
        if (cl == parent)
        {
          related = true;
          break;
        }
        cl = cl.getParent();
        if (cl == null)
        {
          related = false;
          break;
        }
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed because the after-returning advice receives the result as an Object.
        Object returnValue = Conversions.booleanObject(related);
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, null, null, parent, child);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
      return related;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, null, null, parent, child);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Java's precise rethrow applies here: the try body throws no checked exception, so e passes
      // on without a throws clause, after the advice has seen it.
      throw e;
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, so a checked throwable passes through
    // undeclared; the cast is erased and never fails.
    throw (T) thrown;
  }
}
