/*
 * Hands out one shared IDfDmsProxy, built around the client that DfDmsClient.getInstance()
 * returns, and reports whether such a proxy can be had. Both public static methods go through the
 * synchronized getProxy, which builds the proxy on the first call that finds a non-null client and
 * caches it in s_proxy. Every method and the private constructor report entry, normal return and
 * thrown exceptions to TracingAspect, but only while BaseTracingAspect.ajc$if_0() is true. Those
 * reports use the static join-point descriptors built when the class loads.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static state, and the private constructor keeps it from being instantiated outside
 * this class.
 */
public class DfDmsFactory
{
  /**
   * Cached proxy, null until getProxy first finds a non-null client; it is read and written only
   * inside synchronized getProxy, so all callers share one instance.
   */
  private static IDfDmsProxy s_proxy;
  /**
   * Static descriptors passed to Factory.makeJP, so each call adds only its own this and argument
   * parts: tjp0 is for getDmsProxy, tjp1 for isDmsEnabled, tjp2 for getProxy and tjp3 for the
   * constructor.
   */
  private static final JoinPoint.StaticPart tjp0;
  private static final JoinPoint.StaticPart tjp1;
  private static final JoinPoint.StaticPart tjp2;
  private static final JoinPoint.StaticPart tjp3;

  // Join point descriptors used by the tracing aspect
  static
  {
    try
    {
      // Class.forName throws the checked ClassNotFoundException, which is why this block needs the
      // try; the name it looks up is this class itself.
      Factory factory = new Factory("DfDmsFactory.java", Class.forName("com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory"));

      tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDmsProxy", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy"), 16);

      tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isDmsEnabled", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "boolean"), 21);

      tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getProxy", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy"), 27);

      tjp3 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory", "", "", ""), 38);
    }
    catch (ClassNotFoundException e)
    {
      // A static initializer may not throw checked exceptions, so the failure is wrapped; the
      // class then fails to initialize, and later uses of it get NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static IDfDmsProxy getDmsProxy()
  {
    IDfDmsProxy proxy = null;
    // Created at most once per call and shared by the before, after-returning and after-throwing
    // reports; while tracing is off, no JoinPoint is made at all.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp0, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // May be null when no client is available; the null is traced and returned to the caller
      // unchanged.
      proxy = getProxy();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp0, null, null);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(proxy, joinPoint);
      }
      return proxy;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp0, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      // The same Throwable is rethrown after it is reported, so callers see exactly the exception
      // they would see without tracing.
      throw thrown;
    }
  }

  public static boolean isDmsEnabled()
  {
    boolean enabled = false;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Calling getProxy here also builds and caches the proxy, so a true result means later
      // getDmsProxy calls return that same instance.
      enabled = getProxy() != null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, null, null);
        }
        // The boolean is boxed with Conversions.booleanObject because the after-returning report
        // takes an Object.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(enabled), joinPoint);
      }
      return enabled;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  /**
   * Synchronized on the class so that two threads can't both see s_proxy as null and each build a
   * proxy.
   */
  private static synchronized IDfDmsProxy getProxy()
  {
    IDfDmsProxy proxy = null;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A null client leaves s_proxy null, so the lookup is retried on the next call; once s_proxy
      // is set, nothing here replaces or clears it.
      if (s_proxy == null)
      {
        IDfDmsClient client = DfDmsClient.getInstance();
        if (client != null)
          s_proxy = new DfDmsProxy(client);
      }
      proxy = s_proxy;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, null, null);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(proxy, joinPoint);
      }
      return proxy;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  /**
   * Has no body apart from tracing; unlike the method reports, its after-returning report passes
   * no return value.
   */
  private DfDmsFactory()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }
}
