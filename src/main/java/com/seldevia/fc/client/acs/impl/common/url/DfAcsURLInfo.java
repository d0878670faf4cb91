/*
 * Holds a fixed record of what was read from an ACS URL: the command name, docbase id, server
 * name, a server type code and protocol. All five values are set once in the constructor and never
 * change. The getters return them as stored, and isAcs and isBocs compare the type code against
 * the constants of IDfAcsURLInfo. Every public method reports its entry, its result or its
 * throwable to the tracing aspect, but only while BaseTracingAspect.ajc$if_0() reports tracing as
 * on. When tracing is off, each method is a plain read of one field.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Because every field is final and set only in the constructor, an instance can be shared without
 * copying.
 */
public class DfAcsURLInfo implements IDfAcsURLInfo
{
  private final String m_commandName;
  /**
   * This may be null, because the constructor stores whatever it is given, and a null from the URL
   * parsing above passes straight through.
   */
  private final IDocbaseId m_docbaseId;
  private final String m_serverName;
  /**
   * Only equality with ACS_SERVER_TYPE and with BOCS_SERVER_TYPE is ever tested. A code matching
   * neither makes both isAcs and isBocs return false.
   */
  private final int m_serverType;
  private final String m_protocol;

  /**
   * Static join points used by the tracing aspect.
   */
  private static final JoinPoint.StaticPart getCommandNamePoint;
  private static final JoinPoint.StaticPart getDocbaseIdPoint;
  private static final JoinPoint.StaticPart getServerNamePoint;
  private static final JoinPoint.StaticPart isAcsPoint;
  private static final JoinPoint.StaticPart isBocsPoint;
  private static final JoinPoint.StaticPart getProtocolPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  /**
   * Creates one static descriptor per traced member when the class loads. They are reused by every
   * call, so a call allocates only the dynamic join point, and that only when tracing is on.
   */
  static
  {
    try
    {
      Factory factory = new Factory("DfAcsURLInfo.java",
          Class.forName("com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo"));
      getCommandNamePoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getCommandName",
          "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo", "", "", "", "java.lang.String"), 22);
      getDocbaseIdPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getDocbaseId",
          "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo", "", "", "",
          "com.seldevia.fc.client.acs.internal.IDocbaseId"), 27);
      getServerNamePoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getServerName",
          "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo", "", "", "", "java.lang.String"), 32);
      isAcsPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isAcs", "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo", "",
          "", "", "boolean"), 37);
      isBocsPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isBocs", "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo",
          "", "", "", "boolean"), 42);
      getProtocolPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getProtocol",
          "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo", "", "", "", "java.lang.String"), 47);
      constructorPoint = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.url.DfAcsURLInfo",
          "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId:java.lang.String:int:java.lang.String:",
          "commandName:docbaseId:serverName:serverType:protocol:", ""), 13);
    }
    catch (Throwable t)
    {
      // Class.forName declares a checked exception, which rethrow lets escape undeclared. Any
      // failure here fails initialization of the class.
      throw rethrow(t);
    }
  }

  /**
   * No argument is checked: nulls and any int type code are stored as passed, and problems show up
   * only when callers use the getters.
   */
  public DfAcsURLInfo(String commandName, IDocbaseId docbaseId, String serverName, int serverType, String protocol)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, new Object[] { commandName, docbaseId, serverName, Conversions.intObject(serverType), protocol });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // If the before hook throws, these assignments never run, and the constructor exits through
      // the catch block with the fields unassigned.
      this.m_commandName = commandName;
      this.m_docbaseId = docbaseId;
      this.m_serverName = serverName;
      this.m_serverType = serverType;
      this.m_protocol = protocol;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, new Object[] { commandName, docbaseId, serverName, Conversions.intObject(serverType), protocol });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, new Object[] { commandName, docbaseId, serverName, Conversions.intObject(serverType), protocol });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the command name exactly as it was given to the constructor, which may be null.
   */
  public String getCommandName() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getCommandNamePoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The value is kept in a local so that the same reference goes to the afterReturning hook
      // and back to the caller.
      String result = this.m_commandName;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getCommandNamePoint, this, this);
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
          point = Factory.makeJP(getCommandNamePoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the stored docbase id reference itself, or null when none was supplied.
   */
  public IDocbaseId getDocbaseId() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getDocbaseIdPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      IDocbaseId result = this.m_docbaseId;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getDocbaseIdPoint, this, this);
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
          point = Factory.makeJP(getDocbaseIdPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the stored server name unchanged, with no lookup or normalization.
   */
  public String getServerName() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getServerNamePoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = this.m_serverName;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getServerNamePoint, this, this);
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
          point = Factory.makeJP(getServerNamePoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reports whether the stored type code is the ACS one.
   */
  public boolean isAcs() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(isAcsPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // For example, if the instance was built with serverType equal to ACS_SERVER_TYPE, this is
      // true and isBocs() is false, unless the two constants hold the same value.
      boolean result = this.m_serverType == ACS_SERVER_TYPE;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The hook takes an Object, so the boolean result is boxed only on the tracing path. The
        // untraced path returns the primitive directly.
        Object returnValue = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(isAcsPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(isAcsPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Mirrors isAcs but compares against BOCS_SERVER_TYPE, so at most one of the two can be true
   * when the constants differ.
   */
  public boolean isBocs() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(isBocsPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The comparison is done fresh on every call. Nothing is cached, but that is harmless
      // because the field is final.
      boolean result = this.m_serverType == BOCS_SERVER_TYPE;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returnValue = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(isBocsPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(isBocsPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the protocol string passed to the constructor, exactly as it was given.
   */
  public String getProtocol() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getProtocolPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = this.m_protocol;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getProtocolPoint, this, this);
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
          point = Factory.makeJP(getProtocolPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased at runtime, so the original throwable is thrown as it is, never
    // wrapped.
    throw (T) thrown;
  }
}
