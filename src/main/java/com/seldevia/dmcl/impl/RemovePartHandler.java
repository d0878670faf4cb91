/*
 * Handles a remove-part command on a sysobject. It reads a session token and an object id,
 * rejecting an empty id before any lookup. For an IDfSysObject it reads a part reference string
 * and a flag that decides whether the string is an order number or a containment id, and passes
 * both forms to removePart. Other object types raise a type-mismatch DfException. The constructor
 * and exec run inside tracing hooks guarded by BaseTracingAspect.ajc$if_0(), using join-point
 * descriptors that the static initializer builds once.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemovePartHandler extends AbstractMethodHandler
{
  public RemovePartHandler()
  {
    // Created lazily by whichever constructor hook first has tracing enabled.
    JoinPoint joinPoint = null;
    try
    {
      // tracing hooks around construction
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrown unchanged, so a failure during construction still reaches the caller as the
      // original exception.
      throw e;
    }
  }

  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
    // Built at most once per call and shared by the before, after-returning and after-throwing
    // hooks.
    JoinPoint joinPoint = null;
    try
    {
      // tracing hooks around the command execution
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      String token = remainingCommand.nextToken();
      // An empty id token fails fast with a no-id error tagged "removepart", before any object
      // lookup is attempted.
      if (token.length() == 0)
        throw DfException.newNoIdException("removepart");
      String objectId = token;
      IDfTypedObject object = apiContext.getObject(session, objectId);
      // The part reference and flag tokens are consumed only for a sysobject; on a type mismatch
      // they remain in the tokenizer.
      if ((object instanceof IDfSysObject))
      {
        String strToken = remainingCommand.nextToken();
        // The flag token follows the part reference, so the string is stored first and interpreted
        // only once the flag is known.
        boolean orderNoFlag = DmclUtils.getBoolean(remainingCommand.nextToken());
        IDfId containmentId = null;
        // These defaults fill whichever form is not used, since removePart always receives both
        // the id and the order number.
        double orderNo = 0.0D;
        // the token is an order number when the flag is set, otherwise a containment id
        if (orderNoFlag)
          orderNo = DmclUtils.getDouble(strToken);
        else
          containmentId = DfUtil.toId(strToken);
        IDfSysObject sysObject = (IDfSysObject)object;
        // For example, with the flag true the call becomes removePart(null, orderNo, true), and
        // with it false it becomes removePart(containmentId, 0.0, false).
        sysObject.removePart(containmentId, orderNo, orderNoFlag);
      }
      else
      {
        // The arguments are the accepted type name, then the runtime class of the loaded object.
        String[] args = new String[2];
        args[0] = "IDfSysObject";
        args[1] = object.getClass().getName();
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxes the true that exec returns, so the trace records the actual result.
        Object result = Conversions.booleanObject(true);
        if (joinPoint == null)
          joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return true;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(EXEC_JP, this, this, new Object[] { apiContext, method, remainingCommand });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The same throwable leaves exec after the aspect has logged it.
      throw e;
    }
  }

  private static final JoinPoint.StaticPart EXEC_JP;

  private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

  // join points for the tracing aspect
  static
  {
    try
    {
      Factory factory = new Factory("RemovePartHandler.java", Class
        .forName("com.seldevia.dmcl.impl.RemovePartHandler"));

      // Describes exec to the aspect: public, three typed and named parameters, DfException
      // declared, boolean return.
      EXEC_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemovePartHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 20);

      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemovePartHandler", "", "", ""), 15);
    }
    catch (Throwable thrown)
    {
      // The throw in front of the call lets the compiler see the catch end abruptly, which the
      // final static fields need in order to remain definitely assigned.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked, so any Throwable, checked or not, is thrown as the original
    // object.
    throw (T)thrown;
  }
}
