/*
 * Holds one registry object, created in the static block and returned by getInstance. That object
 * gives the global registry repository name read from DfPreferences and a session obtained from
 * ModuleManager. Both getters and the private constructor run inside the same TracingAspect
 * pattern of before, afterReturning and afterThrowing advice. Each advice takes a JoinPoint built
 * on demand from a static part, and those parts are set up before the instance is created.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsGlobalRegistryImpl
  implements IAcsGlobalRegistryImpl
{
  /**
   * Returns the object built in the static block, which the JVM runs once before any caller can
   * reach this method, so every call returns the same instance. This method has no tracing of its
   * own.
   */
  public static IAcsGlobalRegistryImpl getInstance()
  {
    return INSTANCE;
  }

  public String getDocbaseName()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The name is not cached here; each call asks DfPreferences.access() again and returns its
      // value unchanged.
      String result = DfPreferences.access().getGlobalRegistryRepository();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, this, this);
        // If this afterReturning advice throws, the exception is still inside the try, so it also
        // reaches the afterThrowing advice in the catch below.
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
          point = Factory.makeJP(ajc$methodJP0$0, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public IDfSession getSession()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP1$0, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Starts as null and stays null when the lookup below fails, so callers must be ready for a
      // null session.
      IDfSession session = null;
      try
      {
        session = ModuleManager.getInstance().getGlobalRegistrySession(); }
      catch (Throwable ignored) {
        DfLogger.debug(this, "Cannot get global registry session; ignore", null, null);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP1$0, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
      }
      return session;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP1$0, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Private, so code outside this class cannot create more instances; the static block makes the
   * one that getInstance returns.
   */
  private AcsGlobalRegistryImpl()
  {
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
      throw e;
    }
  }

  private static final AcsGlobalRegistryImpl INSTANCE;
  private static final JoinPoint.StaticPart ajc$constructorJP0$0;
  private static final JoinPoint.StaticPart ajc$methodJP0$0;
  private static final JoinPoint.StaticPart ajc$methodJP1$0;

  static
  {
    try
    {
      // Class.forName may throw a checked exception. The catch passes it on unchanged through
      // ajc$sneakyThrow, and because it leaves the static block, the class then fails to
      // initialize.
      Factory localFactory = new Factory("AcsGlobalRegistryImpl.java", Class.forName("com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl"));
      ajc$methodJP0$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl", "", "", "", "java.lang.String"), 20);

      ajc$methodJP1$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl", "", "", "", "com.seldevia.fc.client.IDfSession"), 25);

      ajc$constructorJP0$0 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl", "", "", ""), 38);

      // Created only after the join points above exist, since the constructor uses them.
      INSTANCE = new AcsGlobalRegistryImpl();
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
    // The unchecked cast is erased at run time, so the original throwable is thrown as it is. The
    // declared RuntimeException return type exists only so callers can write throw before the
    // call.
    throw (T) paramThrowable;
  }
}
