/*
 * Handles a remove-package command for a workflow or a work item. After the session and object
 * tokens it always reads one more token. For a workflow only, it then reads a port name and a
 * package name and calls the three-argument removePackage. A work item gets the one-argument
 * overload, and any other type is rejected with a DfException. The constructor and exec are
 * wrapped in tracing hooks guarded by BaseTracingAspect.ajc$if_0(), sharing one lazily created
 * join point per call and the static descriptors set up at class load.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemovePackageHandler extends AbstractMethodHandler
{
  public RemovePackageHandler()
  {
    // Shared by the constructor's hooks and created only by the first one whose guard passes.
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
        // The constructor body is empty, so the after-returning hook fires directly after the
        // before hook.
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
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
      // Read before the type check, so this token is consumed even when the object turns out to be
      // neither type.
      String token = remainingCommand.nextToken();
      if ((object instanceof IDfWorkflow))
      {
        // Only the workflow path reads the port and package names. A workflow command therefore
        // uses five tokens from remainingCommand, while a work item command uses three.
        String portName = remainingCommand.nextToken();
        String packageName = remainingCommand.nextToken();
        IDfWorkflow workflow = (IDfWorkflow)object;
        // The earlier token goes first, ahead of the port and package names.
        workflow.removePackage(token, portName, packageName);
      }
      else
        if ((object instanceof IDfWorkitem))
        {
          IDfWorkitem workitem = (IDfWorkitem)object;
          // A work item is given the third token alone.
          workitem.removePackage(token);
        }
        else
        {
          // The arguments are the accepted type names, then the runtime class of the loaded
          // object.
          String[] args = new String[2];
          args[0] = "IDfWorkflow/IDfWorkitem";
          args[1] = object.getClass().getName();
          throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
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
      // Rethrown unchanged after the aspect has recorded it, so callers see the original
      // DfException or runtime error.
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
      Factory factory = new Factory("RemovePackageHandler.java", Class
        .forName("com.seldevia.dmcl.impl.RemovePackageHandler"));

      // Gives the aspect exec's signature: public, three typed and named parameters, DfException
      // declared, boolean returned.
      EXEC_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemovePackageHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 15);

      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemovePackageHandler", "", "", ""), 10);
    }
    catch (Throwable thrown)
    {
      // The throw in front of the call ends the catch abruptly, which keeps the final static
      // fields definitely assigned.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the type parameter is unchecked, so any Throwable, checked or not, is thrown
    // without being wrapped.
    throw (T)thrown;
  }
}
