/*
 * Defines a store subtype whose initialization marks new stores with store type 4 and whose
 * onlyPushInContentXact always answers false, with the constructor and both overriding methods
 * reporting to TracingAspect. Each body follows one pattern: when BaseTracingAspect.ajc$if_0() is
 * true, a before hook runs, then the real work, then an afterReturning hook with the result, or an
 * afterThrowing hook with the exception before it is rethrown. The join point descriptors are
 * built once at class load, shared by all instances, and must exist before any traced call.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DistributedStore extends Store implements IDistributedStore {
	/**
	 * Descriptors for onlyPushInContentXact, init and the constructor, in that order; each is
	 * passed to Factory.makeJP to build the per-call join point.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Static join point descriptors used by the tracing aspect.
	static {
		try {
			Factory factory = new Factory("DistributedStore.java",
					Class.forName("com.seldevia.fc.client.content.impl.DistributedStore"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onlyPushInContentXact",
							"com.seldevia.fc.client.content.impl.DistributedStore", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"), 10);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.DistributedStore", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 15);
			ajc$tjp_2 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.DistributedStore", "", "",
							""), 6);
		} catch (Throwable thrown) {
			// A static initializer cannot throw checked exceptions, so any failure, such as
			// Class.forName not finding the class, leaves unchanged through rethrow$ and class
			// loading fails.
			throw rethrow$(thrown);
		}
	}

	public DistributedStore() {
		// Built lazily, at most once per call, and reused by whichever hooks run, so no join point
		// is created when tracing is off.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Nothing runs between the before and afterReturning hooks; the constructor only
			// reports its initialization.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			// The original throwable is rethrown as is, so callers see the same exception after
			// the hook records it.
			throw throwable;
		}
	}

	@Override
	public boolean onlyPushInContentXact() throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// result is the value returned and tracedResult the value reported; both are false, so
			// the method always returns false and the trace shows false.
			boolean result = false;
			boolean tracedResult = false;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				Object returnValue = Conversions.booleanObject(tracedResult);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						returnValue, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	@Override
	protected void init() throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Parent initialization runs first; the store type is then set to 4 only when isNew()
			// is true, and otherwise stays as super.init() left it.
			super.init();
			if (isNew()) {
				setStoreType(4);
			}
			// init returns void, so the afterReturning hook receives null as its value.
			Object returnValue = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						returnValue, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Throws any Throwable without declaring it, because the cast to T is unchecked and erased;
	 * the RuntimeException return type only lets callers write throw rethrow$(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
