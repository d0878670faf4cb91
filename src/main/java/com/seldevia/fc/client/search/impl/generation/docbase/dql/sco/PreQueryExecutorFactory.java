/*
 * Holds one process-wide IPreQueryDqlExecutor that package code and subclasses read through get.
 * Class initialization first builds the join point descriptions and then calls reset, which
 * installs a new PreQueryDqlExecutor as the default. set swaps in any other executor, and reset
 * restores a fresh default. All three static methods are synchronized on the class, so a swap
 * never interleaves with a read. Each method, and the constructor, reports to TracingAspect before
 * running, after returning and on a throw, while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreQueryExecutorFactory
{
  /**
   * Written only by reset and set and read only by get, all inside class-synchronized methods. It
   * is non-null after class initialization unless set(null) is called.
   */
  private static IPreQueryDqlExecutor m_preQueryDqlExecutor;
  // Join point descriptions used by the tracing aspect
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;

  /**
   * Builds the four join point descriptions and then installs the default executor. A checked
   * exception such as ClassNotFoundException is rethrown unchanged through rethrow$.
   */
  static
  {
    try
    {
      Factory factory = new Factory("PreQueryExecutorFactory.java",
        Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryExecutorFactory"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("29", "reset",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryExecutorFactory", "", "",
          "", "void"), 23);
      ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2c", "get",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryExecutorFactory", "", "",
          "", "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor"), 28);
      ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("29", "set",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryExecutorFactory",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor:",
          "executor:", "", "void"), 33);
      ajc$tjp_3 = factory.makeSJP("initialization",
        factory.makeConstructorSig("1",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryExecutorFactory", "", "",
          ""), 12);
      // Must come after the assignments above, because reset's tracing hooks pass ajc$tjp_0 to
      // Factory.makeJP. Calling it earlier would hand them a still-null static part.
      reset();
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Public, but it sets no state, since every member of the class is static. Constructing an
   * instance only fires the tracing hooks.
   */
  public PreQueryExecutorFactory()
  {
    // Created by the first hook that runs and reused by the later ones, so all hooks in one call
    // see the same join point.
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Replaces whatever executor is stored, including one installed by set, with a new
   * PreQueryDqlExecutor. Each call makes a new instance, so references obtained earlier from get
   * keep pointing at the old executor.
   */
  public static synchronized void reset()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          // A static method has no this or target, so both are passed as null.
          localJoinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      m_preQueryDqlExecutor = new PreQueryDqlExecutor();
      // The method is void, so the after-returning hook is given null as the returned value.
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, localJoinPoint);
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Protected, so reachable from this package and from subclasses. It returns the value most
   * recently stored by reset or set, as read under the class lock.
   */
  protected static synchronized IPreQueryDqlExecutor get()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // Copied to a local so the same reference is both traced and returned.
      IPreQueryDqlExecutor localIPreQueryDqlExecutor = m_preQueryDqlExecutor;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIPreQueryDqlExecutor, localJoinPoint);
      }
      return localIPreQueryDqlExecutor;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * There is no null check: after set(null), get returns null until reset runs. For example, after
   * set(stub), every later get returns stub until reset replaces it with a new
   * PreQueryDqlExecutor.
   */
  public static synchronized void set(IPreQueryDqlExecutor executor)
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          // The executor argument is included in the join point so the tracing hooks can see what
          // was stored.
          localJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, executor);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      m_preQueryDqlExecutor = executor;
      // Void method, so null is what gets reported to the after-returning hook.
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, executor);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, localJoinPoint);
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, executor);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      // Nothing in the try body throws a checked exception, so precise rethrow lets the caught
      // Throwable leave this undeclared-throws method.
      throw localThrowable;
    }
  }

  /**
   * Same unchecked-rethrow helper as in PreQueryDqlExecutor. It is used only by the static
   * initializer to pass on checked exceptions without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
