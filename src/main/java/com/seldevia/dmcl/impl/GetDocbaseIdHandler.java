/*
 * Returns the docbase id part of an object id given as a command token, with tracing advice around
 * construction and the get call. get skips the first token and parses the second with DfUtil.toId,
 * so no session is resolved and apiContext is not used. Join point static parts are created once
 * when the class loads. They become join points only when BaseTracingAspect.ajc$if_0() returns
 * true. Any throwable passes through afterThrowing advice and is rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbaseIdHandler extends AbstractMethodHandler
{
  /**
   * Class-wide static parts: every join point made in get uses getPoint, and every one made in the
   * constructor uses constructorPoint.
   */
  private static final JoinPoint.StaticPart getPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  public GetDocbaseIdHandler()
  {
    // Tracing advice; the join point is only built when tracing is enabled
    JoinPoint point = null;
    try
    {
      // When the guard is false no join point is created, so construction costs only the guard
      // checks.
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
      // The first token is consumed only to skip it. This keeps the same token layout as the
      // handlers that begin with a session key, so the id must be the second token.
      remainingCommand.nextToken();
      IDfId id = DfUtil.toId(remainingCommand.nextToken());
      // The docbase id is taken from the parsed id value itself, without any repository lookup.
      String docbaseId = id.getDocbaseId();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, point);
      }

      return docbaseId;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        // afterThrowing advice receives the throwable together with the same join point that
        // before advice used, if one was already built.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Sneaky rethrow: the unchecked cast to T, inferred as RuntimeException at the call site, lets
   * checked throwables escape the static initializer unwrapped.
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
      Factory factory = new Factory("GetDocbaseIdHandler.java", Class.forName("com.seldevia.dmcl.impl.GetDocbaseIdHandler"));
      getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbaseIdHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 13);

      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbaseIdHandler", "", "", ""), 7);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
}
