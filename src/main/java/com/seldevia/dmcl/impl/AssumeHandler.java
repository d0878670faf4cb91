/*
 * Handles the assume command. It reads a session token followed by user name, password, domain and
 * user argument tokens, packs the credentials into a DfLoginInfo and calls assume on that session.
 * exec returns true whenever assume returns, and any failure propagates after the after-throwing
 * advice has seen it. All tracing advice runs only while BaseTracingAspect.ajc$if_0() is true. The
 * static block prepares the join point descriptions that the constructor and exec reuse.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AssumeHandler extends AbstractMethodHandler
{
  /**
   * These are built once in the static initializer; the constructor and exec only wrap them in
   * per-call JoinPoint objects.
   */
  private static final JoinPoint.StaticPart execJoinPoint;
  private static final JoinPoint.StaticPart constructorJoinPoint;  
  
  // Join point metadata used by the tracing aspect
  static 
  {  
    try {  
      Factory factory = new Factory("AssumeHandler.java", Class.forName("com.seldevia.dmcl.impl.AssumeHandler"));
      execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AssumeHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 12);
      constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AssumeHandler", "", "", ""), 8);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public AssumeHandler() 
  { 
    // Stays null unless tracing is on; the first advice that runs creates it and the next one
    // reuses it.
    JoinPoint jp = null;
	
    try {
      if(BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      if(BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    } 
    catch (Throwable ajc_t) {
      if(BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
      } 
      throw ajc_t;
    }
	
  }

  @Override
  public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
  {
    // The argument array holds references to the objects passed in, so the tokenizer it records is
    // the same one this method advances.
    JoinPoint jp = null;
	
    try {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
          apiContext, method, remainingCommand }); 
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }
        
        // Five tokens are consumed in a fixed order, so a missing token shifts every later field;
        // for example, an omitted domain makes the user argument token the domain.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        // username
        String userName = remainingCommand.nextToken();

        // Password
        String password = remainingCommand.nextToken();

        // Domain
        String domain = remainingCommand.nextToken();

        // user_arg1
        String userArg = remainingCommand.nextToken();

        // The credentials go in through the constructor and the domain and user argument through
        // setters, all before assume reads the login info.
        IDfLoginInfo loginInfo = new DfLoginInfo(userName, password);
        loginInfo.setDomain(domain);
        loginInfo.setUserArg1(userArg);
        // This switches the session named by the first token to the given identity. A rejected
        // login surfaces as the exception thrown here, and result is then never set.
        session.assume(loginInfo);
        boolean result = true;
	    
		if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
            apiContext, method, remainingCommand }); 
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
	    }
	  return result;
    } 
    catch(Throwable ajc_t) {
      if(BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
        apiContext, method, remainingCommand }); 
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
      } 
      // The same throwable is rethrown after tracing, so callers see exactly what assume or the
      // token lookups raised.
      throw ajc_t;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased cast rethrows the original throwable as it is; the RuntimeException return type
    // only lets the static block write throw rethrow(t).
    throw (T) thrown;
  }

}
