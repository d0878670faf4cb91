/*
 * Turns an IDfAcsTransferPreferencesImmutable into one readable line that lists its flags, its
 * client network location id and its protocol filter. toString calls getProtocolFilterString,
 * which calls listToString, so with tracing on the three calls produce nested before and after
 * advice in that order. All methods are static and the constructor is private, and no code here
 * creates an instance. Every method, the constructor included, follows the same pattern: a
 * JoinPoint built on demand, then before advice and either afterReturning or afterThrowing advice
 * on TracingAspect.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.impl.common.util.AcsDfUtil;
import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsTransferPreferencesUtil
{
  public static String toString(IDfAcsTransferPreferencesImmutable acsTransferPreferences)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // This is a static method, so the join point has a null this and target and carries only
        // the preferences argument.
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, null, null, acsTransferPreferences);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A null argument fails at the first getter with a NullPointerException, which passes
      // through the afterThrowing advice and is rethrown. For example, a preferred transfer, an
      // empty protocol list and all other flags false give {isAcsTransferPreferred=true, <location
      // text from AcsStringUtil>, no protocol filter, isMacClient=false,
      // isSurrogateTransferAllowed=false, isBocsTransferAllowed=false,
      // isSynchronousBocsTransfer=false}.
      String result = "{isAcsTransferPreferred=" + acsTransferPreferences.isAcsTransferPreferred() + ", " + AcsStringUtil.toString("clientNetworkLocationId", acsTransferPreferences.getClientNetworkLocationId()) + ", " + getProtocolFilterString(acsTransferPreferences) + ", isMacClient=" + acsTransferPreferences.isMacClient() + ", isSurrogateTransferAllowed=" + acsTransferPreferences.isSurrogateTransferAllowed() + ", isBocsTransferAllowed=" + acsTransferPreferences.isBocsTransferAllowed() + ", isSynchronousBocsTransfer=" + acsTransferPreferences.isSynchronousBocsTransfer() + '}';
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP0$0, null, null, acsTransferPreferences);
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
          point = Factory.makeJP(ajc$methodJP0$0, null, null, acsTransferPreferences);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrows the same throwable, so callers see the original failure after tracing has
      // recorded it.
      throw e;
    }
  }

  public static String getProtocolFilterString(IDfAcsTransferPreferencesImmutable acsTransferPreferences)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP1$0, null, null, acsTransferPreferences);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Returns exactly the protocol part that toString embeds, so both outputs show the same text
      // for the same preferences.
      String result = listToString(acsTransferPreferences.getProtocols());
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP1$0, null, null, acsTransferPreferences);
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
          point = Factory.makeJP(ajc$methodJP1$0, null, null, acsTransferPreferences);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  private static String listToString(IDfList list)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP2$0, null, null, list);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Calling getCount on a null list throws a NullPointerException, which leaves through the
      // catch below after the afterThrowing advice.
      int size = list.getCount();
      // Zero items give the fixed text no protocol filter. Any count of one or more gives
      // protocolFilter="..." wrapped around the text that AcsDfUtil.toString returns for the list,
      // with "," passed as the separator.
      String result = size == 0 ? "no protocol filter" : new StringBuilder().append("protocolFilter=\"").append(AcsDfUtil.toString(list, ",")).append('"').toString();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$methodJP2$0, null, null, list);
        // If the afterReturning advice throws, that exception is still inside the try, so it also
        // reaches the afterThrowing advice below.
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
          point = Factory.makeJP(ajc$methodJP2$0, null, null, list);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Private and only traced; with every method static, no code in this class creates an instance.
   */
  private AcsTransferPreferencesUtil()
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

  private static final JoinPoint.StaticPart ajc$constructorJP0$0;
  private static final JoinPoint.StaticPart ajc$methodJP0$0;
  private static final JoinPoint.StaticPart ajc$methodJP1$0;
  private static final JoinPoint.StaticPart ajc$methodJP2$0;

  static
  {
    try
    {
      // The static parts must be set before any traced method runs, since each call reads them.
      // Class.forName can throw a checked exception, which the catch rethrows through
      // ajc$sneakyThrow and which then stops class initialization.
      Factory localFactory = new Factory("AcsTransferPreferencesUtil.java", Class.forName("com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil"));
      ajc$methodJP0$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "toString", "com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable:", "acsTransferPreferences:", "", "java.lang.String"), 24);

      ajc$methodJP1$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getProtocolFilterString", "com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable:", "acsTransferPreferences:", "", "java.lang.String"), 43);

      ajc$methodJP2$0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("a", "listToString", "com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil", "com.seldevia.fc.common.IDfList:", "list:", "", "java.lang.String"), 48);

      ajc$constructorJP0$0 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil", "", "", ""), 52);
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
    // Because the cast is unchecked and erased, the original throwable is thrown unchanged. The
    // RuntimeException return type only lets the call site use throw.
    throw (T) paramThrowable;
  }
}
