/*
 * Intercepts method and constructor entrances, normal returns and thrown exceptions, along with
 * RPC calls, and reports each one to Tracing. Every advice method passes three flags to one of
 * three handlers: whether the element carries the tracing annotation, whether it is excluded from
 * tracing, and whether it is an RPC. Each handler reads the target, declaring class and name from
 * the join point and picks a user identifying object. It then wraps them in a MethodContext or an
 * RpcContext and hands that to the matching Tracing call. Besides the single shared aspect
 * instance, the only state touched here is Tracing's muted flag, which special constructors switch
 * on and off.
 */
package com.seldevia.fc.tracing.impl.aspects;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.RpcContext;
import com.seldevia.fc.tracing.impl.Tracing;

import java.lang.reflect.AnnotatedElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class TracingAspect extends BaseTracingAspect {
	/**
	 * Entrance is the only handler that passes the call arguments, so arguments can supply the
	 * identifying object only here.
	 */
	protected void handleEntrance(JoinPoint jp, boolean hasTraceAnnotation, boolean excludeFromTrace, boolean isRpcCall) {
		Signature sig = jp.getSignature();
		
		Object object = jp.getTarget(); 						// returns null for static methods
		Class clazz = sig.getDeclaringType(); 					// returns the Class in which the method or constructor's declared
		String methodName = sig.getName();
		
		// The element is looked up only when the caller says an annotation is present, so
		// unannotated points give the context a null element.
		AnnotatedElement annoElem = hasTraceAnnotation? getAnnotatedElement(sig): null; // the annotation, if any, is on the element

		Object[] arguments = jp.getArgs();
		// The return value is not known yet at entrance, so null is passed and only the target and
		// the arguments are searched.
		IUserIdentifyingObject uido= chooseIdentifyingObject(sig, object, arguments, null);
		
		if (isRpcCall)
			Tracing.traceRpcEntrance(new RpcContext(object, clazz, methodName, annoElem, uido, excludeFromTrace, arguments));
		else
			Tracing.traceMethodEntrance(new MethodContext(object, clazz, methodName, annoElem,  uido, excludeFromTrace, arguments));
	}

	/**
	 * Assumes the signature is either a method or a constructor signature, since every pointcut
	 * here selects only those. Any other signature kind would fail the cast.
	 */
	private AnnotatedElement getAnnotatedElement(Signature sig) {
		AnnotatedElement annoElem;
		if (sig instanceof MethodSignature)
			annoElem = ((MethodSignature)sig).getMethod();
		else
			annoElem = ((ConstructorSignature)sig).getConstructor();
		return annoElem;
	}

	/**
	 * Constructor exits are advised with a null rval, so for them the identifying object can only
	 * come from the target. Because chooseIdentifyingObject nulls the target for constructors, it
	 * returns null for them.
	 */
	protected void handleExit(JoinPoint jp, Object rval, boolean hasTraceAnnotation, boolean excludeFromTrace, boolean isRpcCall) {
		Signature sig = jp.getSignature();
		
		Object object = jp.getTarget(); 						// returns null for static methods
		Class clazz = sig.getDeclaringType(); 				// returns the Class in which the method or constructor's declared
		String methodName = sig.getName();
		
		AnnotatedElement annoElem = hasTraceAnnotation? getAnnotatedElement(sig): null; // the annotation, if any is on the element
		
		// Arguments are passed as null at exit, so the search order becomes target, return value,
		// then target again.
		IUserIdentifyingObject uido= chooseIdentifyingObject(sig, object, null, rval);
		
		Class returnType = null;
		// A constructor signature has no return type, so void.class stands in and exit contexts
		// always carry a non-null type.
		if (sig instanceof MethodSignature)
			returnType = ((MethodSignature)sig).getReturnType();
		else
			returnType = void.class;

		
		if (isRpcCall)
			Tracing.traceRpcExit(new RpcContext(object, clazz, methodName, annoElem, uido, excludeFromTrace, rval, returnType));
		else
			Tracing.traceMethodExit(new MethodContext(object, clazz, methodName, annoElem, uido, excludeFromTrace, rval, returnType));
	}

	/**
	 * The exception path has neither arguments nor a return value, so only the target, and never
	 * for constructors, can identify the user.
	 */
	protected void handleException(JoinPoint jp, Throwable t, boolean hasTraceAnnotation, boolean excludeFromTrace, boolean isRpcCall) {
		Signature sig = jp.getSignature();
		
		Object object = jp.getTarget(); 					// returns null for static methods
		Class clazz = sig.getDeclaringType(); 				// returns the Class in which the method or constructor's declared
		String methodName = sig.getName();						// the name of the method
		
		AnnotatedElement annoElem = hasTraceAnnotation? getAnnotatedElement(sig): null; // the annotation, if any is on the element
		
		IUserIdentifyingObject uido= chooseIdentifyingObject(sig, object, null, null);
		
		if (isRpcCall)
			Tracing.traceRpcException(new RpcContext(object, clazz, methodName, annoElem, uido, excludeFromTrace, t));
		else
			Tracing.traceMethodException(new MethodContext(object, clazz, methodName, annoElem, uido, excludeFromTrace, t));
	}

	/**
	 * Searches in a fixed priority: the target (unless it is an IDfSessionManager), then the first
	 * matching argument in declaration order, then the return value, then the target even if it is
	 * a session manager. Example: a session manager target called with arguments (String, u),
	 * where u implements IUserIdentifyingObject, yields u. With no matching argument or return
	 * value it yields the session manager itself. Returns null when nothing matches.
	 */
	private static IUserIdentifyingObject chooseIdentifyingObject(Signature sig, Object object, Object[] arguments, Object rval) {
		// get a user identifying object, if any
		// for constructors, the declaring object is not one
		if ((sig instanceof ConstructorSignature))
			object = null;
		
		// priority is target object then arguments, then return object
		if (object != null && (object instanceof IUserIdentifyingObject) && !(object instanceof IDfSessionManager)) {
			return (IUserIdentifyingObject)object;
		} 
		
		// OK, that didn't work, try the method arguments
		if (arguments != null) {
			// Only the first matching argument wins; later identifying arguments are ignored.
			for (Object argument : arguments) {
				if (argument instanceof IUserIdentifyingObject) {
					return (IUserIdentifyingObject)argument;
				}
			}
		}

		// OK, that didn't work, try the return value
		if (rval != null && rval instanceof IUserIdentifyingObject) {
			return (IUserIdentifyingObject)rval;
		}
		
		// last resort, try the target again even if dfsession mgr
		if (object != null && (object instanceof IUserIdentifyingObject)) {
			// Here object is already null for constructors, so this fallback can only pick a
			// method's target.
			return (IUserIdentifyingObject)object;
		} 
		
		return null; // no identifying object found
	}
	
	/**
	 * The three entrance advices below split generic points by excludedFromTrace and
	 * hasTracingAnnotation into mutually exclusive cases. A given point therefore gets at most one
	 * of them. The exit and exception groups are split the same way. Excluded points are still
	 * reported, but with the exclusion flag set.
	 */
	@Before("  ( genericMethod() ||  genericCtor() )  &&  excludedFromTrace() " // points excluded from tracing but not from instrumentation
			+ " && !excludedFromInstr() && isTracingEnabled()")
		public void beforeExcludedEntrance(JoinPoint jp) {
			handleEntrance(jp, false, true, false);
		}

	
	/**
	 * Annotated points pass true so the handler fetches the Method or Constructor for the tracing
	 * code to read.
	 */
	@Before("  (genericMethod() ||  genericCtor() )  && !excludedFromTrace()" // annotated methods and constructors
			+ " && hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()")
		public void beforeAnnotatedEntrance(JoinPoint jp) {
			handleEntrance(jp, true, false, false);
		}

	@Before("   (genericMethod() ||  genericCtor() )   && !excludedFromTrace()" // unannotated methods and constructors
			+ " && !hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()")
		public void beforeUnannotatedEntrance(JoinPoint jp) {
			handleEntrance(jp, false, false, false);
		}

	/**
	 * Constructor returns bind no value, so rval is null and the exit path falls back to
	 * void.class as the return type.
	 */
	@AfterReturning(pointcut=" genericCtor()  && excludedFromTrace() " // constructors excluded from tracing but not from instrumentation
			+ " && !excludedFromInstr() && isTracingEnabled()", returning="")
		public void afterReturningExcludedCtor(JoinPoint jp) {
			handleExit(jp, null, false, true, false);
		}

	
	@AfterReturning(pointcut=" genericCtor()  && !excludedFromTrace()" // annotated constructors
			+ " && hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()", returning="")
		public void afterReturningAnnotatedCtor(JoinPoint jp) {
			handleExit(jp, null, true, false, false);
		}

	@AfterReturning(pointcut=" genericCtor()  && !excludedFromTrace()" // unannotated constructors
			+ " && !hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()", returning="")
		public void afterReturningUnannotatedCtor(JoinPoint jp) {
			handleExit(jp, null, false, false, false);
		}

	/**
	 * Method returns bind the returned object so it can be traced and can act as the identifying
	 * object.
	 */
	@AfterReturning(pointcut=" genericMethod()  && excludedFromTrace() " // methods excluded from tracing but not from instrumentation
			+ " && !excludedFromInstr() && isTracingEnabled()", returning="rval")
		public void afterReturningExcludedMethod(Object rval, JoinPoint jp) {
			handleExit(jp, rval, false, true, false);
		}

	
	@AfterReturning(pointcut=" genericMethod()  && !excludedFromTrace()" // annotated methods
			+ " && hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()", returning="rval")
		public void afterReturningAnnotatedMethod(Object rval, JoinPoint jp) {
			handleExit(jp, rval, true, false, false);
		}

	@AfterReturning(pointcut=" genericMethod()  && !excludedFromTrace()" // unannotated methods
			+ " && !hasTracingAnnotation() && !excludedFromInstr() && isTracingEnabled()", returning="rval")
		public void afterReturningUnannotatedMethod(Object rval, JoinPoint jp) {
			handleExit(jp, rval, false, false, false);
		}

	/**
	 * Exception advice covers both methods and constructors in one pointcut each, unlike the
	 * return advice, which is split by kind.
	 */
	@AfterThrowing(pointcut=" ( genericMethod() ||  genericCtor() )  && excludedFromTrace() " // points excluded from tracing but not from instrumentation
			+ " && !excludedFromInstr()" 
			+ " && isTracingEnabled()", throwing="t" )
		public void afterThrowingExcludedMethod(Throwable t, JoinPoint jp) {
			handleException(jp, t, false, true, false);
		}

	
	@AfterThrowing(pointcut=" (genericMethod() ||  genericCtor() ) && !excludedFromTrace() " // annotated points
	+ " && hasTracingAnnotation() && !excludedFromInstr() " 
	+ " && isTracingEnabled()", throwing="t" )
		public void afterThrowingAnnotatedMethod(Throwable t, JoinPoint jp) {
			handleException(jp, t, true, false, false);
		}

	@AfterThrowing(pointcut=" (genericMethod() ||  genericCtor() ) && !excludedFromTrace() " // unannotated points
			+ " && !hasTracingAnnotation() && !excludedFromInstr()" 
			+ " && isTracingEnabled()", throwing="t" )
		public void afterThrowingUnannotatedMethod(Throwable t, JoinPoint jp) {
			handleException(jp, t, false, false, false);
		}
	
	//
	// RPCs
	//
	@Before("rpcMethod() && isTracingEnabled()")
	public void beforeRpcEntrance(JoinPoint jp) {
		// RPC advice always passes isRpcCall true, which routes to the Tracing RPC calls with an
		// RpcContext. It never sets the annotation or exclusion flags.
		handleEntrance(jp, false, false, true);
	}

	@AfterReturning(pointcut="rpcMethod() && isTracingEnabled()", returning="rval")
	public void afterReturningRpcExit(Object rval, JoinPoint jp) {
		handleExit(jp, rval, false, false, true);
	}
	
	@AfterThrowing(pointcut=" rpcMethod()" + " && isTracingEnabled()", throwing="t" )
	public void afterThrowingRpcException(Throwable t, JoinPoint jp) {
		handleException(jp, t, false, false, true);
	}

	
	@Before("  secretInfoContainedRpcMethod() && isTracingEnabled()")
	public void beforeSecretRpcEntrance(JoinPoint jp) {
		// The secret-info RPC variants differ from plain RPCs only by passing the annotation flag
		// as true, so the handler supplies the annotated element to the RPC context.
		handleEntrance(jp, true, false, true);
	}

	@AfterReturning(pointcut="secretInfoContainedRpcMethod() && isTracingEnabled()", returning="rval")
	public void afterReturningSecretRpcExit(Object rval, JoinPoint jp) {
		handleExit(jp, rval, true, false, true);
	}

	@AfterThrowing(pointcut=" secretInfoContainedRpcMethod()" + " && isTracingEnabled()", throwing="t" )
	public void afterThrowingSecretRpcException(Throwable t, JoinPoint jp) {
		handleException(jp, t, true, false, true);
	}

	//
	// Special constructors: tracing is muted while they run
	// 
	@Before("specialCtor()")
	public void beforeSpecialCtorMute() {
		// Muting starts before the special constructor body runs. Either of the two after advices
		// below turns it off again, so an exception does not leave tracing muted.
		Tracing.setMuted(true);
	}

	@AfterReturning(pointcut="specialCtor()", returning="")
	public void afterReturningSpecialCtorUnmute() {
		Tracing.setMuted(false);
	}

	@AfterThrowing(pointcut=" specialCtor()", throwing="t" )
	public void afterThrowingSpecialCtorUnmute(Throwable t) {
		// Same unmute as the normal-return path; the thrown value is bound but not used.
		Tracing.setMuted(false);
	}
	
	//
	// Handle command-related entry/exit/exception
	//
	@Before("((dmclCommandContextCtor() || commandTokenizerCtor() || tokenizerRemainingCommandSetterMethod()) && isTracingEnabled())")
	public void beforeCommandEntrance(JoinPoint jp) {
		// Command entrances all report as annotated non-RPC points, so the element is passed on
		// for all three pointcuts.
		handleEntrance(jp, true, false, false);
	}

	/**
	 * Constructor exits here bind no value and report without the annotated element, unlike their
	 * entrance.
	 */
	@AfterReturning(pointcut="((dmclCommandContextCtor() || commandTokenizerCtor()) && isTracingEnabled())", returning="")
	public void afterReturningCommandExit(JoinPoint jp) {
		handleExit(jp, null, false, false, false);
	}

	@AfterReturning(pointcut="(tokenizerRemainingCommandSetterMethod() && isTracingEnabled())", returning="rval")
	public void afterReturningTokenizerExit(Object rval, JoinPoint jp) {
		// The setter's exit keeps the annotated element and its returned value, matching its
		// entrance.
		handleExit(jp, rval, true, false, false);
	}
	
	@AfterThrowing(pointcut=" ((dmclCommandContextCtor() || commandTokenizerCtor() || tokenizerRemainingCommandSetterMethod()) && isTracingEnabled())" , throwing="t" )
	public void afterThrowingCommandException(Throwable t, JoinPoint jp) {
		// Exceptions from any of the three command points are reported with the annotated element.
		handleException(jp, t, true, false, false);
	}


	// The names under which the woven calls reach the advice above, numbered in declaration order.
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(JoinPoint jp) {
		// Each of these forwards one named entry point straight to its advice method, so the
		// advice bodies above stay the single place where behaviour is defined.
		beforeAnnotatedEntrance(jp);
	}
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(JoinPoint jp) {
		beforeUnannotatedEntrance(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(JoinPoint jp) {
		afterReturningUnannotatedCtor(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(Object rval, JoinPoint jp) {
		afterReturningAnnotatedMethod(rval, jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Object rval, JoinPoint jp) {
		afterReturningUnannotatedMethod(rval, jp);
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(Throwable t, JoinPoint jp) {
		afterThrowingAnnotatedMethod(t, jp);
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(Throwable t, JoinPoint jp) {
		afterThrowingUnannotatedMethod(t, jp);
	}
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(JoinPoint jp) {
		beforeRpcEntrance(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(Object rval, JoinPoint jp) {
		afterReturningRpcExit(rval, jp);
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(Throwable t, JoinPoint jp) {
		afterThrowingRpcException(t, jp);
	}
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$16$50cc5745(JoinPoint jp) {
		beforeSecretRpcEntrance(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$17$50cc5745(Object rval, JoinPoint jp) {
		afterReturningSecretRpcExit(rval, jp);
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$18$50cc5745(Throwable t, JoinPoint jp) {
		afterThrowingSecretRpcException(t, jp);
	}
	/**
	 * The mute entry points take no join point, matching the advice they forward to.
	 */
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e() {
		beforeSpecialCtorMute();
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e() {
		afterReturningSpecialCtorUnmute();
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(Throwable t) {
		afterThrowingSpecialCtorUnmute(t);
	}
	public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(JoinPoint jp) {
		beforeCommandEntrance(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(JoinPoint jp) {
		afterReturningCommandExit(jp);
	}
	public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$24$637612fa(Object rval, JoinPoint jp) {
		afterReturningTokenizerExit(rval, jp);
	}
	public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(Throwable t, JoinPoint jp) {
		afterThrowingCommandException(t, jp);
	}

	// singleton aspect instance management
	private static Throwable initFailureCause = null;
	static { try {
		// Any Throwable from creating the instance is caught and kept, so class initialisation
		// itself does not fail. The failure surfaces later through aspectOf.
		postClinit();
	
	} catch ( Throwable throwable ) { initFailureCause = throwable; } }
	/**
	 * Returns the one shared instance. If creation failed, throws NoAspectBoundException carrying
	 * the stored cause.
	 */
	public static TracingAspect aspectOf() {
		if ( TracingAspect.perSingletonInstance == null ) {
			throw new NoAspectBoundException("com_seldevia_fc_tracing_impl_aspects_TracingAspect", initFailureCause);
		}
		return TracingAspect.perSingletonInstance;
	}
	/**
	 * Lets callers test for the instance without triggering the exception that aspectOf throws.
	 */
	public static boolean hasAspect() {
		if ( TracingAspect.perSingletonInstance == null ) {
			return false;
		}
		return true;
	}
	
	/**
	 * Set once during class initialisation and left null only if that creation threw.
	 */
	public static TracingAspect perSingletonInstance;
	
	private static void postClinit() {
		TracingAspect.perSingletonInstance = new TracingAspect();
	}
}
