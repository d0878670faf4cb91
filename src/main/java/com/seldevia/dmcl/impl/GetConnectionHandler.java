/*
 * Resolves a session related to an existing one and returns the new session's id, with tracing
 * advice around both construction and the get call. get reads three tokens in order: the source
 * session key, then either an object id or a docbase name, then an optional strength flag. The
 * static initializer builds the two join point static parts once for the class. The constructor
 * and get turn them into join points only when BaseTracingAspect.ajc$if_0() returns true. Any
 * throwable passes through afterThrowing advice and is then rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetConnectionHandler extends AbstractMethodHandler
{
  /**
   * Static join point descriptions assigned once in the static initializer; getPoint backs every
   * join point made in get, and constructorPoint every one made in the constructor.
   */
  private static final JoinPoint.StaticPart getPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  public GetConnectionHandler()
  {
    // Tracing advice; the join point is only built when tracing is enabled
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The null check lets before and afterReturning advice share one join point, so it is
        // built here only if the earlier guard skipped it.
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
      // Each nextToken call consumes one token, so the session key must be read before the id or
      // name.
      IDfSession origSession = apiContext.getSession(remainingCommand.nextToken());
      IDfId objectId = null;
      String docbaseName = null;
      String objectIdStr = remainingCommand.nextToken();
      // A token that parses as an object id selects the object-based lookup, and anything else is
      // kept as a docbase name, so exactly one of objectId and docbaseName ends up non-null.
      if (DfUtil.toId(objectIdStr).isObjectId())
        objectId = DfUtil.toId(objectIdStr);
      else
        docbaseName = objectIdStr;
      String isStrongStr = remainingCommand.nextToken();
      // A missing or empty flag defaults to true; otherwise DmclUtils.getBoolean decides.
      boolean isStrong = StringUtil.isEmptyOrNull(isStrongStr) ? true : DmclUtils.getBoolean(isStrongStr);

      ISession newSession = null;
      // The cast requires the session from apiContext to implement ISession; if it does not, the
      // ClassCastException reaches the catch block like any other throwable.
      if (objectId != null)
        newSession = ((ISession)origSession).getRelatedSession(objectId, isStrong);
      else
        newSession = ((ISession)origSession).getRelatedSession(docbaseName, isStrong);
      String sessionId = newSession.getSessionId();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionId, point);
      }
      return sessionId;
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
      // The original throwable is rethrown as is, so callers see the same object that the
      // afterThrowing advice received.
      throw throwable;
    }
  }

  /**
   * Lets the static initializer rethrow a checked throwable without declaring it. T is inferred as
   * RuntimeException at the call site, so the unchecked cast passes the original object through.
   * The declared return type lets the caller write throw, so the block is seen to end there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static
  {
    try
    {
      Factory factory = new Factory("GetConnectionHandler.java", Class.forName("com.seldevia.dmcl.impl.GetConnectionHandler"));
      getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetConnectionHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 19);

      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetConnectionHandler", "", "", ""), 14);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
}
