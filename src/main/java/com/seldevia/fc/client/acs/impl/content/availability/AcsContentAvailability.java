/*
 * Works out whether a sys object's content can be read, and by which kind of server, and reports
 * the BOCS encryption mode, both using the docbase ACS configuration that DocbaseAcsConfigFactory
 * returns for a session. getContentReadAvailability is the entry point: with no parked content
 * info it only asks whether distributed read is enabled, otherwise it dispatches on the parked
 * server type to the ACS check or the BOCS check. Every method, the constructor included, wraps
 * its body in the same tracing pattern: before advice, then after-returning advice with the
 * result, or after-throwing advice followed by rethrowing the same exception. One shared instance
 * is built in the static initializer once all tracing static parts exist.
 */
package com.seldevia.fc.client.acs.impl.content.availability;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.client.content.impl.DfContentAvailability;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no instance fields; every result comes from the arguments and the configuration reached
 * through them.
 */
public class AcsContentAvailability
{
  /**
   * Does nothing but tracing: before advice and then after-returning advice, both built on
   * constructorJp, so when BaseTracingAspect.ajc$if_0() is false construction has no effect at
   * all.
   */
  public AcsContentAvailability()
  {
    // Tracing join point is created lazily, only when tracing is enabled
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The condition is tested again instead of reusing the first answer, so each advice call
      // depends on the condition at its own moment; joinPoint is reused if the first block already
      // made it.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The same Throwable is rethrown after tracing; the body declares no checked exception, so
      // only unchecked ones can reach this point.
      throw e;
    }
  }

  /**
   * Returns the single instance built in the static initializer, which is non-null once the class
   * has been initialized.
   */
  public static AcsContentAvailability getInstance()
  {
    return INSTANCE;
  }

  /**
   * Loads the configuration for session, then picks a check. A null parkedContentInfo goes to
   * getContentAvailability with sysObject. An ACS type goes to getAcsContentAvailability with the
   * parked server config name and sysObject. A BOCS type goes to getBocsContentAvailability with
   * that name and networkLocationIdentifier, and sysObject is ignored. Any other type, null
   * included, gives UNAVAILABLE. A DfException from the configuration propagates after the
   * after-throwing advice.
   */
  public IDfContentAvailability getContentReadAvailability(IDfSession session, IParkedContentInfo parkedContentInfo, String networkLocationIdentifier, IDfSysObject sysObject)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentReadAvailabilityJp, this, this, new Object[] { session, parkedContentInfo, networkLocationIdentifier, sysObject });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Fetched before the branch, so the lookup happens even when the result ends up UNAVAILABLE
      // because the server type is unknown.
      IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);
      IDfContentAvailability contentAvailability = null;

      if (parkedContentInfo == null)
      {
        contentAvailability = getContentAvailability(docbaseAcsConfig, sysObject);
      }
      else
      {
        AcsServerType acsServerType = parkedContentInfo.getServerType();
        String serverConfigName = parkedContentInfo.getServerConfigName();

        if (acsServerType == AcsServerType.ACS)
        {
          // sysObject is passed on because the ACS check first requires distributed read to be
          // enabled for this object.
          contentAvailability = getAcsContentAvailability(docbaseAcsConfig, serverConfigName, sysObject);
        }
        else
        {
          if (acsServerType == AcsServerType.BOCS)
          {
            // networkLocationIdentifier decides which BOCS servers are considered; the sys object
            // plays no part in the BOCS check.
            contentAvailability = getBocsContentAvailability(docbaseAcsConfig, serverConfigName, networkLocationIdentifier);
          }
          else
          {
            // Reached for any server type other than ACS or BOCS, including a null type.
            contentAvailability = DfContentAvailability.UNAVAILABLE;
          }
        }
      }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentReadAvailabilityJp, this, this, new Object[] { session, parkedContentInfo, networkLocationIdentifier, sysObject });
        }
        // The result goes to the after-returning advice before it is returned, so tracing sees the
        // exact object the caller receives.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentAvailability, joinPoint);
      }
      return contentAvailability;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentReadAvailabilityJp, this, this, new Object[] { session, parkedContentInfo, networkLocationIdentifier, sysObject });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrown unchanged; the body can only raise DfException or unchecked exceptions, so the
      // declared throws clause still covers it.
      throw e;
    }
  }

  /**
   * Takes the configuration from the session that owns sysObject and asks it for that object's
   * BOCS encryption mode, returning the string as given with no checks here. A null sysObject
   * fails with a NullPointerException before any configuration lookup, and that exception is
   * traced and rethrown.
   */
  public String getBocsEncryptionMode(IDfSysObject sysObject)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsEncryptionModeJp, this, this, sysObject);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(sysObject.getObjectSession());
      String bocsEncryptionMode = docbaseAcsConfig.getBocsEncryptionMode(sysObject);

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsEncryptionModeJp, this, this, sysObject);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bocsEncryptionMode, joinPoint);
      }
      return bocsEncryptionMode;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsEncryptionModeJp, this, this, sysObject);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Used when there is no parked content. Returns AVAILABLE when distributed read is enabled for
   * sysObject and CONTENT_AVAILABLE otherwise, so this path never reports UNAVAILABLE.
   */
  private IDfContentAvailability getContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, IDfSysObject sysObject)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentAvailabilityJp, this, this, docbaseAcsConfig, sysObject);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDfContentAvailability contentAvailability;
      if (docbaseAcsConfig.isDistributedReadEnabled(sysObject))
      {
        contentAvailability = DfContentAvailability.AVAILABLE;
      }
      else
      {
        contentAvailability = DfContentAvailability.CONTENT_AVAILABLE;
      }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentAvailabilityJp, this, this, docbaseAcsConfig, sysObject);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentAvailability, joinPoint);
      }
      return contentAvailability;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getContentAvailabilityJp, this, this, docbaseAcsConfig, sysObject);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private IDfContentAvailability getAcsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, String serverConfigName, IDfSysObject sysObject)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getAcsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, sysObject });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Starts as UNAVAILABLE, so distributed read being disabled, an empty iterator, or no
      // read-enabled entry all leave it unchanged.
      IDfContentAvailability contentAvailability = DfContentAvailability.UNAVAILABLE;

      if (docbaseAcsConfig.isDistributedReadEnabled(sysObject))
      {
        // Iterates the ACS entries listed under the parked server config name; each element is
        // cast to AcsInfo.
        Iterator acsInfoIter = docbaseAcsConfig.getAcsBaseUrlIterator(serverConfigName);

        while (acsInfoIter.hasNext())
        {
          AcsInfo acsInfo = (AcsInfo)acsInfoIter.next();
          // The loop stops at the first read-enabled entry. For example, entries [disabled,
          // enabled, disabled] give ACS_AVAILABLE after two checks.
          if (!(acsInfo.isReadEnabled()))
          {
            continue;
          }
          contentAvailability = DfContentAvailability.ACS_AVAILABLE;
          break;
        }
      }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getAcsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, sysObject });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentAvailability, joinPoint);
      }
      return contentAvailability;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getAcsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, sysObject });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Checks whether the parked BOCS server is among the BOCS servers listed for the network
   * location. A null serverConfigName or a null iterator gives UNAVAILABLE. Otherwise the first
   * entry whose server name equals serverConfigName gives ACS_AVAILABLE, the same value the ACS
   * path returns, and later entries are skipped. The match uses String.equals, so it is exact and
   * case-sensitive.
   */
  private IDfContentAvailability getBocsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, String serverConfigName, String networkLocationIdentifier)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, networkLocationIdentifier });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDfContentAvailability contentAvailability = DfContentAvailability.UNAVAILABLE;

      // Needed because equals is called on serverConfigName below.
      if (serverConfigName != null)
      {
        Iterator serverNameIterator = docbaseAcsConfig.getBocsInfoPlusIterator(networkLocationIdentifier);
        if (serverNameIterator != null)
        {
          while (serverNameIterator.hasNext())
          {
            BocsInfoPlus bocsInfoPlus = (BocsInfoPlus) serverNameIterator.next();
            String serverName = bocsInfoPlus.getAcsServerBaseInfo().getServerName();
            // For example, server names [a, b] with serverConfigName b skip a and return
            // ACS_AVAILABLE at b. An entry with a null server name compares unequal and is
            // skipped.
            if (!(serverConfigName.equals(serverName)))
            {
              continue;
            }

            contentAvailability = DfContentAvailability.ACS_AVAILABLE;
            break;
          }
        }
      }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, networkLocationIdentifier });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentAvailability, joinPoint);
      }
      return contentAvailability;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
        {
          joinPoint = Factory.makeJP(getBocsContentAvailabilityJp, this, this, new Object[] { docbaseAcsConfig, serverConfigName, networkLocationIdentifier });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Assigned last in the static initializer.
   */
  private static final AcsContentAvailability INSTANCE;

  /**
   * One static join point part per traced method, plus constructorJp for construction; each holds
   * the signature passed to the tracing advice for that member.
   */
  private static final JoinPoint.StaticPart getContentReadAvailabilityJp;
  private static final JoinPoint.StaticPart getBocsEncryptionModeJp;
  private static final JoinPoint.StaticPart getContentAvailabilityJp;
  private static final JoinPoint.StaticPart getAcsContentAvailabilityJp;
  private static final JoinPoint.StaticPart getBocsContentAvailabilityJp;
  private static final JoinPoint.StaticPart constructorJp;

  /**
   * Runs once, when the class is initialized, and builds the tracing metadata before the shared
   * instance.
   */
  static
  {
    // Every static part below is tied to this class and this source name.
    Factory factory = new Factory("AcsContentAvailability.java", AcsContentAvailability.class);

    // The name, declaring type, parameter types, parameter names, thrown types and return type in
    // these strings must be changed whenever the method they describe changes.
    getContentReadAvailabilityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentReadAvailability", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.content.internal.IParkedContentInfo:java.lang.String:com.seldevia.fc.client.IDfSysObject:", "session:parkedContentInfo:networkLocationIdentifier:sysObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.IDfContentAvailability"), 39);

    getBocsEncryptionModeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsEncryptionMode", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 68);

    getContentAvailabilityJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentAvailability", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig:com.seldevia.fc.client.IDfSysObject:", "docbaseAcsConfig:sysObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.IDfContentAvailability"), 75);

    getAcsContentAvailabilityJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsContentAvailability", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig:java.lang.String:com.seldevia.fc.client.IDfSysObject:", "docbaseAcsConfig:serverConfigName:sysObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.IDfContentAvailability"), 84);

    getBocsContentAvailabilityJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBocsContentAvailability", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig:java.lang.String:java.lang.String:", "docbaseAcsConfig:serverConfigName:networkLocationIdentifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.IDfContentAvailability"), 105);

    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability", "", "", ""), 24);
    // Must stay after the constructorJp assignment: the constructor passes constructorJp to
    // Factory.makeJP when tracing is on, so creating the instance earlier would pass null.
    INSTANCE = new AcsContentAvailability();
  }
}
