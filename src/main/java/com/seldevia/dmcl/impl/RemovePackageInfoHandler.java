/*
 * Handles a remove-package-info command against a workflow activity. It reads session and object
 * tokens, and when the object is an IDfActivity it reads a port name and a package name and asks
 * the activity to drop that package entry. Any other object type yields a DfException naming
 * IDfActivity and the actual class. The constructor and exec are wrapped in before,
 * after-returning and after-throwing tracing hooks built from static join-point descriptors. Each
 * hook is enabled only when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RemovePackageInfoHandler extends AbstractMethodHandler
{
  public RemovePackageInfoHandler()
  {
    // Each constructor hook creates the join point only if it is still null, so with tracing off
    // nothing is allocated.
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
      // The throwable is reported to the aspect and then rethrown as the same object.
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
      // The first token selects the session, and the second names the object within that session.
      IDfSession session = apiContext.getSession(remainingCommand.nextToken());
      IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
      // The port and package tokens are read only after the type check passes, so on a mismatch
      // they are left unconsumed in the tokenizer.
      if ((object instanceof IDfActivity))
      {
        String portName = remainingCommand.nextToken();
        String packageName = remainingCommand.nextToken();
        IDfActivity activity = (IDfActivity)object;
        // The port name comes before the package name, in the same order the tokens were read.
        activity.removePackageInfo(portName, packageName);
      }
      else
      {
        // The arguments are the expected type name, then the runtime class of the object that was
        // loaded.
        String[] args = new String[2];
        args[0] = "IDfActivity";
        args[1] = object.getClass().getName();
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxes the true that exec returns, so the after-returning trace records the actual
        // result.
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
      Factory factory = new Factory("RemovePackageInfoHandler.java", Class
        .forName("com.seldevia.dmcl.impl.RemovePackageInfoHandler"));

      // Describes exec to the aspect: public, the ApiContext, String and CommandTokenizer
      // parameters with their names, DfException declared, boolean return.
      EXEC_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemovePackageInfoHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 14);

      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemovePackageInfoHandler", "", "", ""), 9);
    }
    catch (Throwable thrown)
    {
      // Any failure while building the descriptors escapes the static initializer, so the class
      // fails to initialize.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked Throwable be thrown without a throws clause, and the
    // original exception is preserved.
    throw (T)thrown;
  }
}
