/*
 * Keeps one cached record per server configuration object, holding its object id, name, default
 * ACL, version string and the client-minus-server clock offset. getInstance fetches the
 * configuration through the connection and looks its object id up in a shared static map. On a
 * miss it builds a Server, whose constructor copies the attributes and then measures the clock
 * offset; flush drops an entry so the next getInstance rebuilds it. Each method except sneakyThrow
 * reports entry, normal return and thrown errors to TracingAspect, but only when
 * BaseTracingAspect.ajc$if_0() is true. Fields are set only during construction, so the getters
 * just return stored values.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class Server
{
  /**
   * One day in milliseconds (24 × 60 × 60 × 1000); determineTimeDifference writes the same value
   * as a literal.
   */
  static final long ONE_DAY = 86400000L;
  static final long MAX_TIME_DIFFERENCE = 86400000L;
  private IDfId m_configId;
  private String m_name;
  private int m_defaultACL;
  private String m_serverVersion;
  /**
   * Client clock minus server clock in milliseconds; positive means the client is ahead, and the
   * magnitude never exceeds one day.
   */
  private long m_timeDifference;
  /**
   * Cache from config object id to its Server; every read and write synchronizes on the map
   * itself, since HashMap has no locking of its own.
   */
  private static final HashMap<IDfId, Server> s_knownServers;
  /**
   * Static join-point descriptors, one per traced method or constructor, handed to Factory.makeJP
   * whenever advice needs a JoinPoint; ajc$tjp_9 describes the constructor.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;

  static
  {
    try
    {
      // All descriptors are built once, at class load, through an AspectJ Factory bound to this
      // class.
      Factory factory = new Factory("Server.java", Class.forName("com.seldevia.fc.client.impl.Server"));
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.seldevia.fc.client.impl.Server", "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection:", "connection:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.Server"), 27);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "flush", "com.seldevia.fc.client.impl.Server", "com.seldevia.fc.common.IDfId:", "configId:", "com.seldevia.fc.common.DfException:", "void"), 48);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "cacheSelectedAttributes", "com.seldevia.fc.client.impl.Server", "com.seldevia.fc.client.impl.typeddata.ITypedData:", "configData:", "com.seldevia.fc.common.DfException:", "void"), 62);

      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "determineTimeDifference", "com.seldevia.fc.client.impl.Server", "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection:", "connection:", "com.seldevia.fc.common.DfException:", "void"), 70);

      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigId", "com.seldevia.fc.client.impl.Server", "", "", "", "com.seldevia.fc.common.IDfId"), 86);

      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.impl.Server", "", "", "", "java.lang.String"), 91);

      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerVersion", "com.seldevia.fc.client.impl.Server", "", "", "", "java.lang.String"), 96);

      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultACL", "com.seldevia.fc.client.impl.Server", "", "", "", "int"), 101);

      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeDifference", "com.seldevia.fc.client.impl.Server", "", "", "", "long"), 109);

      ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.Server", "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection:com.seldevia.fc.client.impl.typeddata.ITypedData:", "connection:configData:", "com.seldevia.fc.common.DfException:"), 56);

      // The cache map is created in the same block, so it exists before any getInstance call can
      // run.
      s_knownServers = new HashMap();
    }
    catch (Throwable undeclared)
    {
      // Any failure is rethrown unchecked, so class initialization fails outright instead of
      // leaving descriptors or the map null.
      throw sneakyThrow(undeclared);
    }
  }

  public static Server getInstance(IDocbaseConnection connection)
    throws DfException
  {
    // The join point is created lazily and shared by all advice calls of this execution.
    JoinPoint joinPoint = null;
    try
    {
      // When the gate is false no JoinPoint is ever built, so untraced calls skip that allocation.
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, connection)));
      // The configuration is fetched on every call, even when the cache already holds a Server,
      // because its object id is the cache key.
      ITypedData serverConfigData = connection.getDocbaseApi().parameterizedFetch("GET_SERVER_CONFIG", DfId.DF_NULLID, "dm_server_config", false, 0, new DfGetObjectOptions());

      IDfId key = serverConfigData.getObjectId();
      Server server;
      // Lookup and insertion share one lock, so two threads asking for the same id cannot both
      // create and store a Server. The constructor, including its server time request, runs under
      // this lock, so other callers wait meanwhile.
      synchronized (s_knownServers)
      {
        server = s_knownServers.get(key);
        if (server == null)
        {
          server = new Server(connection, serverConfigData);
          s_knownServers.put(key, server);
        }
      }

      // The after-returning advice receives the Server that is returned, whether it came from the
      // cache or was just built.
      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(server, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, connection))); return server;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, connection)));

      }

      // Only DfException or unchecked throwables can reach this catch, so rethrowing the caught
      // Throwable fits the declared throws clause.
      throw e;
    }
  }

  public static void flush(IDfId configId)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null, configId)));
      }
      synchronized (s_knownServers)
      {
        // Removing an id that is not cached does nothing. After removal, the next getInstance for
        // that id builds a fresh Server and measures the clock again; references already handed
        // out keep their old values.
        s_knownServers.remove(configId);
      }

      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null, configId)));
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null, configId)));

      throw e;
    }
  }

  /**
   * Private, so getInstance is the only way to obtain a Server, and the cache holds every instance
   * it creates.
   */
  private Server(IDocbaseConnection connection, ITypedData configData)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_9, this, this, connection, configData)));
      // Attributes are cached first because determineTimeDifference puts m_name into its
      // out-of-sync warning; swapping these calls would log a null name.
      cacheSelectedAttributes(configData);
      determineTimeDifference(connection);

      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_9, this, this, connection, configData)));
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_9, this, this, connection, configData)));

      throw e;
    }
  }

  private void cacheSelectedAttributes(ITypedData configData) throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, configData)));
      }
      // This id equals the cache key getInstance used, since both come from the same configData.
      this.m_configId = configData.getObjectId();

      this.m_name = configData.getString("object_name");

      // Read as an int from the configuration and returned unchanged by getDefaultACL.
      this.m_defaultACL = configData.getInt("default_acl");

      this.m_serverVersion = configData.getString("r_server_version");

      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, configData)));
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, configData)));

      throw e;
    }
  }

  private void determineTimeDifference(IDocbaseConnection connection)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, connection)));
      }
      // clientTime is read before the server request, so any delay in that call pushes the result
      // towards negative. Example: client 1,000,050,000 and server 1,000,000,000 give 50,000 ms,
      // meaning the client is ahead.
      long clientTime = System.currentTimeMillis();
      long serverTime = connection.getDocbaseApi().getServerTime().getDate().getTime();
      this.m_timeDifference = (clientTime - serverTime);

      // Clocks more than one day apart: warn and clamp the difference to one day.
      if (Math.abs(this.m_timeDifference) > 86400000L)
      {
        // The warning names the server through m_name, which the constructor has already set.
        DfLogger.warn(this, "DFC_SERVER_TIME_OUT_OF_SYNC", new String[] { this.m_name }, null);

        // Example: a client two days ahead (172,800,000 ms) stores +86,400,000, and one two days
        // behind stores −86,400,000. A difference of exactly one day is kept as measured, because
        // the test is strictly greater.
        this.m_timeDifference = (clientTime > serverTime ? 86400000L : -86400000L);
      }

      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, connection)));
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, connection)));

      throw e;
    }
  }

  /**
   * Returns the id stored at construction; it matches this instance's key in the cache.
   */
  public IDfId getConfigId() {
		JoinPoint joinPoint = null;
		IDfId configId;
		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, this, this)));
			// The value is copied into a local so that the same object is passed to the
			// after-returning advice and returned.
			configId = this.m_configId;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						configId, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, this, this)));
			return configId;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, this, this)));
			throw e;
		}
  }

  /**
   * Returns the object_name read at construction; flush or clock changes do not alter it.
   */
  public String getName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));
      }
      String name = this.m_name;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));
      }
      return name;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));

      throw e;
    }
  }

  /**
   * Returns the r_server_version string exactly as read at construction.
   */
  public String getServerVersion()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_6, this, this)));
      }
      String serverVersion = this.m_serverVersion;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverVersion, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_6, this, this)));
      }
      return serverVersion;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_6, this, this)));

      throw e;
    }
  }

  /**
   * Returns the default_acl value stored at construction.
   */
  public int getDefaultACL()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_7, this, this)));
      }
      int defaultAcl = this.m_defaultACL;
      if (BaseTracingAspect.ajc$if_0()) {
        // The int is boxed through Conversions.intObject because the after-returning advice takes
        // its result as an Object.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(defaultAcl), joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_7, this, this)));
      }
      return defaultAcl;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_7, this, this)));

      throw e;
    }
  }

  /**
   * Returns the clamped offset computed once at construction; it is not re-measured unless flush
   * forces a new instance.
   */
  public long getTimeDifference()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_8, this, this)));
      }
      long timeDifference = this.m_timeDifference;
      if (BaseTracingAspect.ajc$if_0()) {
        // The long is boxed through Conversions.longObject for the same Object-typed advice
        // parameter.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(timeDifference), joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_8, this, this)));
      }
      return timeDifference;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_8, this, this)));

      throw e;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees the block end.
    throw (T) thrown;
  }
}
