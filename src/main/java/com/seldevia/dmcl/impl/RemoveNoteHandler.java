/*
 * Handles a remove-note command by detaching a note from a target object. It reads a session
 * token, an annotation id and a target object token from the remaining command, and loads both
 * objects through the ApiContext. The constructor and exec are each wrapped in before,
 * after-returning and after-throwing tracing hooks. Each hook runs only when
 * BaseTracingAspect.ajc$if_0() is true, and uses the join-point descriptors built once in the
 * static initializer. exec signals success by returning true and failure only by throwing.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfNote;
import com.seldevia.fc.client.IDfPackage;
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

public class RemoveNoteHandler extends AbstractMethodHandler
{
  public RemoveNoteHandler()
  {
    // Created by the first hook whose guard passes and reused by later hooks, so with tracing off
    // no join point object is allocated.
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
      // The aspect sees the throwable first, and then the same object is passed on unchanged.
      throw e;
    }
  }

  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
  {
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
      // Tokens are consumed in a fixed order: session, then annotation id, then target object,
      // even though the target is loaded before the annotation.
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfId annotationId = DfUtil.toId(remainingCommand.nextToken());
      IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
      // The id was parsed into an IDfId and turned back into its string form, so the note is
      // looked up through the same getObject path as the target.
      IDfTypedObject annotationObject = apiContext.getObject(session, annotationId.getId());
      if ((annotationObject instanceof IDfNote))
      {
        // IDfSysObject is tested before IDfPackage, so an object implementing both takes this
        // branch, where the note removes its link to the target's id.
        if ((object instanceof IDfSysObject))
        {
          IDfNote note = (IDfNote)annotationObject;
          note.removeNoteEx(object.getObjectId());
        }
        else
          if ((object instanceof IDfPackage))
          {
            IDfPackage pkg = (IDfPackage)object;
            // The roles are reversed here: the package is the receiver and is given the note's id.
            pkg.removeNoteEx(annotationObject.getObjectId());
          }
          else
          {
            String[] args = new String[] { "IDfSysObject/IDfPackage", object.getClass().getName() };
            // The message arguments are the accepted type names, then the runtime class of the
            // loaded target.
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
          }
      }
      else {
        // Raised when the annotation id resolves to something other than an IDfNote; the id string
        // goes into the message.
        throw new DfException("DM_DFCSYSOBJECT_E_INVALID_NOTE_OBJECT", new Object[] { annotationObject.getObjectId().getId() });
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boxed true matches the value exec returns, so the trace records the real result.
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
      Factory factory = new Factory("RemoveNoteHandler.java", Class
        .forName("com.seldevia.dmcl.impl.RemoveNoteHandler"));

      // Describes exec to the aspect as a public method with its parameter types and names, its
      // declared DfException and its boolean return.
      EXEC_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemoveNoteHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);

      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemoveNoteHandler", "", "", ""), 13);
    }
    catch (Throwable thrown)
    {
      // The throw before the call makes the catch end abruptly, which the final static fields need
      // in order to stay definitely assigned; rethrow itself never returns.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T lets a checked Throwable pass the compiler without a throws clause,
    // and the original object is thrown as-is.
    throw (T)thrown;
  }
}
