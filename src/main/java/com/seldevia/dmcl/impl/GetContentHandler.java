/*
 * Opens a content collection for a sysobject, registers it with the API context and returns the
 * key that registration produces. get reads six tokens in order: session key, object key, format,
 * base offset, modifier and a reverse-offset flag. It passes the last four to
 * getCollectionForContentEx3. The collection is stored through apiContext.addCollection under the
 * session's id. Join point static parts are built once when the class loads, and turned into join
 * points in the constructor and get only when BaseTracingAspect.ajc$if_0() returns true. Thrown
 * errors go through afterThrowing advice and are rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetContentHandler extends AbstractMethodHandler
{
  /**
   * getPoint describes the execution of get, and constructorPoint the object initialization; both
   * are final and assigned exactly once in the static initializer.
   */
  private static final JoinPoint.StaticPart getPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  public GetContentHandler()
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
      // The session is resolved first because getObject needs it to look up the object key taken
      // from the next token.
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfTypedObject obj = apiContext.getObject(session, remainingCommand.nextToken());
      // Objects that are not sysobjects are rejected before any further tokens are consumed. The
      // DfException carries the expected interface name and the actual class name.
      if (!(obj instanceof IDfSysObject))
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfSysObject", obj.getClass().getName() });

      IDfSysObject sysObj = (IDfSysObject)obj;

      String format = remainingCommand.nextToken();
      int baseOffset = StringUtil.getInt(remainingCommand.nextToken());
      String modifier = remainingCommand.nextToken();
      // The remaining tokens are consumed strictly in this order. If modifier and flag are swapped
      // in the command, each value reaches the wrong parameter.
      boolean reverseOffset = DmclUtils.getBoolean(remainingCommand.nextToken());
      IDfCollection c = sysObj.getCollectionForContentEx3(format, baseOffset, modifier, reverseOffset);

      // The collection is registered under the id of the session it came from, and only the
      // returned key, not the collection itself, is handed back to the caller.
      String collectionId = apiContext.addCollection(session.getSessionId(), c);
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getPoint, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collectionId, point);
      }
      return collectionId;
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
   * Unchecked rethrow used by the static initializer. T is inferred as RuntimeException at the
   * call site, so a checked throwable passes out without being declared or wrapped.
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
      Factory factory = new Factory("GetContentHandler.java", Class.forName("com.seldevia.dmcl.impl.GetContentHandler"));
      getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetContentHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 20);

      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetContentHandler", "", "", ""), 15);
    }
    catch (Throwable throwable)
    {
      // A failure loading the class or building a signature leaves the static initializer as the
      // original throwable. If it is not an Error, the JVM wraps it in an
      // ExceptionInInitializerError.
      throw rethrow(throwable);
    }
  }
}
