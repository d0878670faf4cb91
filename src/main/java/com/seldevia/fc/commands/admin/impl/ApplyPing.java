/*
 * Builds the PING admin command. Its only option is the boolean RETRY_ON_TIMEOUT parameter set
 * through setRetryOnTimeout, and getAdminMethodName supplies the command name. The constructor and
 * both methods follow one tracing wrapper: when BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect is called before the body and after it returns or throws. The three join point
 * descriptors set in the static block feed those calls.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyPing;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyPing extends AdminApplyCommand implements
		IDfApplyPing {

	/**
	 * Key under which setRetryOnTimeout stores its flag.
	 */
	private static final String s_retryOnTimeoutParam = "RETRY_ON_TIMEOUT";

	// Join point descriptors used by the woven tracing aspect
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	static {
		try {
			// The try is needed because Class.forName declares a checked exception.
			Factory factory = new Factory("ApplyPing.java",
					Class.forName("com.seldevia.fc.commands.admin.impl.ApplyPing"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRetryOnTimeout", "com.seldevia.fc.commands.admin.impl.ApplyPing",
					"boolean:", "retry:", "", "void"), 14);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyPing",
					"", "", "", "java.lang.String"), 19);
			ajc$tjp_2 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyPing", "", "", ""), 8);
		} catch (Throwable undeclared) {
			// Throwing here keeps the static finals definitely assigned on every normal path and
			// passes the original throwable on unwrapped.
			throw rethrow(undeclared);
		}
	}

	public ApplyPing() {
		// point stays null unless tracing is on, and once built it is shared by the later hooks in
		// this call.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The caught throwable is rethrown unchanged after tracing has seen it.
			throw e;
		}
	}

	public void setRetryOnTimeout(boolean retry) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Conversions.booleanObject boxes the flag so the JoinPoint can carry it as an
					// Object; untraced calls skip the boxing.
					point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(retry));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The flag goes through setBoolean rather than as text.
			setBoolean(s_retryOnTimeoutParam, retry);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(retry));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(retry));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	protected final String getAdminMethodName() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The constant is reported to the after-returning hook before being returned, so the
			// trace and the caller see the same name.
			String methodName = "PING";
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, point);
			}
			return methodName;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the throwable leave undeclared; the return type only lets
		// callers write throw rethrow(...).
		throw (T) thrown;
	}
}
