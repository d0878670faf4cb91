/*
 * Keeps one process-wide SearchConfig that callers fetch, replace or clear, and reports the entry
 * and exit of each of these calls to TracingAspect when tracing is active. getConfig builds a
 * default SearchConfigImpl on first use if none has been set, setConfig installs a caller's
 * instance, and resetConfig clears it so the next getConfig builds a fresh default. All three
 * static methods are synchronized on the class, so the shared field is read and written under one
 * lock. The static block prepares the join point descriptors that the tracing calls receive.
 */
package com.seldevia.fc.client.search.impl.config;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchConfigFactory {
	/**
	 * Shared instance; null means none has been created yet or it was cleared, and getConfig fills
	 * it on demand.
	 */
	private static SearchConfig s_singleton = null;
	/**
	 * One static descriptor per traced member, built in the static block: tjp_0 to tjp_2 for the
	 * three static methods and tjp_3 for the constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2,
			ajc$tjp_3;

	/**
	 * Has no logic of its own; it only reports its start and normal end, or a failure, to the
	 * tracing aspect.
	 */
	public SearchConfigFactory() {
		// the join point is created lazily, only when tracing is active
		JoinPoint joinPoint = null;
		try {
			// The tracing flag is checked again before each aspect call, so if it changes during
			// the body, only the calls made while it is on run.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
		} catch (Throwable throwable) {
			// A failure is reported to the aspect first and then rethrown unchanged, so tracing
			// never swallows it.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Example: the first call with nothing set creates a SearchConfigImpl, and later calls return
	 * that same object until setConfig or resetConfig changes the field.
	 */
	public static synchronized SearchConfig getConfig() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Because the method holds the class lock, concurrent first calls cannot each create
			// their own instance.
			if (s_singleton == null)
				s_singleton = new SearchConfigImpl();
			SearchConfig searchconfig = s_singleton;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				// The returned config is handed to the aspect, so the trace records the result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						searchconfig, joinPoint);
			}
			return searchconfig;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}
	
	/**
	 * Passing null has the same effect as resetConfig: the next getConfig builds a new default.
	 */
	public static synchronized void setConfig(SearchConfig config) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, config);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			s_singleton = config;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, config);
				// A void method reports null as its result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, config);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static synchronized void resetConfig() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Only the reference is dropped; callers already holding the old config keep using it.
			s_singleton = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinPoint);
			}
			throw throwable;
		}
	}

	static {
		// Each descriptor records the member's name, owning class, parameter types and names, and
		// return type for the tracing aspect.
		try {
			Factory factory = new Factory("SearchConfigFactory.java", Class
					.forName("com.seldevia.fc.client.search.impl.config.SearchConfigFactory"));
			ajc$tjp_0 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"29",
											"getConfig",
											"com.seldevia.fc.client.search.impl.config.SearchConfigFactory",
											"",
											"",
											"",
											"com.seldevia.fc.client.search.impl.config.SearchConfig"),
							31);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"29",
											"setConfig",
											"com.seldevia.fc.client.search.impl.config.SearchConfigFactory",
											"com.seldevia.fc.client.search.impl.config.SearchConfig:",
											"config:", "", "void"), 43);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"29",
											"resetConfig",
											"com.seldevia.fc.client.search.impl.config.SearchConfigFactory",
											"", "", "", "void"), 51);
			ajc$tjp_3 = factory
					.makeSJP(
							"initialization",
							factory
									.makeConstructorSig(
											"1",
											"com.seldevia.fc.client.search.impl.config.SearchConfigFactory",
											"", "", ""), 19);
		} catch (Throwable thr) {
			// Any failure here is rethrown as is, so the class fails to initialize.
			throw sneakyThrow(thr);
		}
	}

	/**
	 * Rethrows any throwable without wrapping it, bypassing checked exception rules.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unwrapped, and
		// the RuntimeException return type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
