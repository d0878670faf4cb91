/*
 * Fetches a docbase map from the local client, either the default map or one for a given docbroker
 * address. It records the map in both the session context and the API context and returns the
 * map's object id. get reads four tokens in order: session key, protocol, host name and port. The
 * empty and default-port checks decide which client call is used. Join point static parts are
 * built once when the class loads, and tracing advice fires only when BaseTracingAspect.ajc$if_0()
 * returns true. Any throwable passes through afterThrowing advice and is rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbaseMapHandler extends AbstractMethodHandler
{
  /**
   * Port value that, together with an empty protocol and host, still counts as a request for the
   * default docbase map.
   */
  private static final String DEFAULT_DOCBROKER_PORT = "1489".intern();
  private static final JoinPoint.StaticPart getPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  public GetDocbaseMapHandler()
  {
    // Tracing advice; the join point is only built when tracing is enabled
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
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  @Override
  public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The session context is resolved first because it is later updated with the map's id as its
      // last object id.
      AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken());
      String protocol = remainingCommand.nextToken();
      String hostName = remainingCommand.nextToken();
      String port = remainingCommand.nextToken();
      IDfDocbaseMap docbaseMap = null;
      IDfClient dfc = DfClient.getLocalClient();
      // Only empty protocol, empty host and an empty or default port take the default map. For
      // example "", "", "1489" uses getDocbaseMap. "", "", "1490" and "tcp", "", "" go to
      // getDocbaseMapEx with the raw token values.
      if ((protocol.length() == 0) && (hostName.length() == 0) && ((port.length() == 0) || (port.equals(DEFAULT_DOCBROKER_PORT))))
        docbaseMap = dfc.getDocbaseMap();
      else
        docbaseMap = dfc.getDocbaseMapEx(protocol, hostName, port);
      // Both contexts receive the same object id: the session context records it as the last
      // object id, and the API context maps it to the docbase map.
      sessionContext.setLastObjectId(docbaseMap.getObjectId());
      apiContext.addDocbrokerObject(docbaseMap.getObjectId(), docbaseMap);
      // The result is the string form of that same object id, the one used as the key in
      // addDocbrokerObject.
      String mapId = docbaseMap.getObjectId().getId();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mapId, point);
      }
      return mapId;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Unchecked rethrow for the static initializer. T is inferred as RuntimeException, so checked
   * throwables such as a failed Class.forName pass through undeclared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Runs once at class load, before any constructor or get call can build a join point from these
   * static parts.
   */
  static
  {
    try
    {
      Factory factory = new Factory("GetDocbaseMapHandler.java", Class.forName("com.seldevia.dmcl.impl.GetDocbaseMapHandler"));
      getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbaseMapHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 16);

      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbaseMapHandler", "", "", ""), 12);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
}
