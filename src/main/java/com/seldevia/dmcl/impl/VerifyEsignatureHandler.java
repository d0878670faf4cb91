/*
 * Handles a command that verifies the electronic signature on one object. exec reads a session
 * token and an object token and loads the object through the ApiContext. If the object is an
 * IDfSysObject, exec calls verifyESignature and returns true; any other type ends in a
 * DM_DFC_E_TYPE_MISMATCH_ADD DfException. The constructor and exec report to TracingAspect before,
 * after returning and after throwing, each report guarded by BaseTracingAspect.ajc$if_0(). The
 * JoinPoints use descriptions that the static initializer builds first.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer

public class VerifyEsignatureHandler extends AbstractMethodHandler
{

	/**
	 * Runs before any constructor or exec call, so ajc$tjp_0 and ajc$tjp_1 are set by the time a
	 * JoinPoint is made from them. Assigning the final fields here is legal even though they are
	 * declared further down.
	 */
	static
	{
		try
		{
			Factory factory = new Factory("VerifyEsignatureHandler.java", Class.forName("com.seldevia.dmcl.impl.VerifyEsignatureHandler"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.VerifyEsignatureHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 14);
			ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.VerifyEsignatureHandler", "", "", ""), 9);
		}
		catch(Throwable throwable)
		{
			// A checked ClassNotFoundException from Class.forName leaves through rethrow
			// unwrapped, so class initialization fails.
			throw rethrow(throwable);
		}
	}

	/**
	 * Performs only tracing; the JoinPoint is built at most once from ajc$tjp_1 and shared by the
	 * before and after-returning calls.
	 */
	public VerifyEsignatureHandler()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * The second token goes to getObject as is, with no id-type check, so the type test happens on
	 * the loaded object instead.
	 */
	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		// Created only when tracing first needs it, then reused so every advice call for this
		// invocation sees the same JoinPoint.
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
						apiContext, method, remainingCommand
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfSession session = apiContext.getSession(remainingCommand.nextToken());
			IDfTypedObject typedObject = apiContext.getObject(session, remainingCommand.nextToken());
			if(typedObject instanceof IDfSysObject)
			{
				IDfSysObject sysObject = (IDfSysObject)typedObject;
				// Any value verifyESignature returns is ignored, and exec returns true whenever
				// this call completes. A caller therefore sees either true or an exception, never
				// false.
				sysObject.verifyESignature();
				if(BaseTracingAspect.ajc$if_0())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					Object result = Conversions.booleanObject(true);
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
							apiContext, method, remainingCommand
						});
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return true;
			} else
			{
				// The arguments name the required interface and the runtime class actually loaded,
				// so the message shows which implementation class failed the instanceof test.
				String args[] = {
					"IDfSysObject", typedObject.getClass().getName()
				};
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
			}
		}
		catch(Throwable throwable)
		{
			// Catches the mismatch DfException from the else branch as well as failures from the
			// session lookup, object lookup or verification, and reports each one before
			// rethrowing it unchanged.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
						apiContext, method, remainingCommand
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Casting to T lets a checked throwable escape the static initializer undeclared. The
	 * RuntimeException return type exists only so the call can follow throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
		throws T
	{
		throw (T)thrown;
	}

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
}
