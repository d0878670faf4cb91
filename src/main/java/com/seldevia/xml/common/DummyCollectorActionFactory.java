/*
 * Describes a collector action factory that holds a single string value and hands out actions that
 * do nothing of their own. The constructor puts its argument into a one-element array, which
 * getValues returns. createAction returns a new inner MyAction, whose start and end methods have
 * empty bodies. Each constructor and method except rethrow wraps its body in the same tracing
 * pattern. When BaseTracingAspect.ajc$if_0() is true, it calls before advice, then after-returning
 * advice with the result, or after-throwing advice on any Throwable before rethrowing it. The
 * static parts those hooks need are built once in each class's static initializer.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// CHECKSTYLE:OFF 
class DummyCollectorActionFactory implements IDfCollectorActionFactory {

	/**
	 * Keeps the argument as the only array entry, and a null argument is stored as is. For
	 * example, new DummyCollectorActionFactory("abc").getValues() yields {"abc"}, while passing
	 * null yields {null}.
	 */
	DummyCollectorActionFactory(String value) {
		// tracing join point, created on first use
		JoinPoint point = null;

		// The try covers the whole body, so any Throwable, including one raised by a tracing hook,
		// reaches the after-throwing advice and is then rethrown unchanged.
		try {
			// Hooks run only while BaseTracingAspect.ajc$if_0() returns true; when it is false, no
			// join point is ever built. The same lazily built join point is then shared by the
			// before and after hooks of one call.
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, value) : point);
			m_value = new String[1];
			m_value[0] = value;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, value) : point);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, value) : point);
			// Rethrowing the caught Throwable needs no throws clause, because the try body can
			// only throw unchecked exceptions.
			throw e;
		}
	}

	/**
	 * Returns the stored array itself rather than a copy, so a caller writing into it changes what
	 * later calls see.
	 */
	public String[] getValues() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			String[] values = m_value;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(values, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			return values;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			throw e;
		}
	}

	/**
	 * Each call builds a fresh MyAction bound to this factory as its enclosing instance; nothing
	 * is cached.
	 */
	public IDfElementAction createAction() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			MyAction action = new MyAction();
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(action, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			return action;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			throw e;
		}
	}

	/**
	 * Assigned in the constructor to a one-element array; being package-private, it can also be
	 * read or replaced by code in the same package.
	 */
	String m_value[];
	/**
	 * These static parts describe the getValues, createAction and constructor join points, and
	 * every call shares them.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

	static {
		try {
			// Class.forName throws a checked exception, which is why the initializer sits in a try
			// block.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"DfChunkingAction.java",
					Class
							.forName("com.seldevia.xml.common.DummyCollectorActionFactory"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getValues",
							"com.seldevia.xml.common.DummyCollectorActionFactory",
							"", "", "", "[Ljava.lang.String;"), 482);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "createAction",
							"com.seldevia.xml.common.DummyCollectorActionFactory",
							"", "", "",
							"com.seldevia.xml.common.IDfElementAction"), 487);
			ajc$tjp_2 = factory.makeSJP("initialization", factory
					.makeConstructorSig("0",
							"com.seldevia.xml.common.DummyCollectorActionFactory",
							"java.lang.String:", "value:", ""), 473);
		} catch (Throwable throwable) {
			// rethrow never returns, and writing its call as a throw statement lets this path end
			// without assigning the final fields.
			throw rethrow(throwable);
		}
	}

	/**
	 * An action whose start and end carry no logic; calling them only triggers the tracing hooks.
	 */
	class MyAction implements IDfElementAction {
		
		MyAction() {
			JoinPoint point = null;

			try {
				// Here ajc$tjp_2 refers to MyAction's own static field, which shadows the outer
				// field of the same name. The enclosing factory is passed as the join point
				// argument.
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, DummyCollectorActionFactory.this) : point);
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, DummyCollectorActionFactory.this) : point);
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_2, this, this, DummyCollectorActionFactory.this) : point);
				throw e;
			}
		}

		public void start(DfContextStack c) {
			JoinPoint point = null;

			try {
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, c) : point);
				// Because start is void, the after-returning hook is given null as its result.
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, c) : point);
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, c) : point);
				throw e;
			}
		}

		public void end(DfContextStack c) {
			JoinPoint point = null;

			try {
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_1, this, this, c) : point);
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this, c) : point);
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0())
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this, c) : point);
				throw e;
			}
		}

		/**
		 * These fields shadow the outer class's fields with the same names, so each one must stay
		 * matched to the signature built for it below.
		 */
		private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
		private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
		private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

		static {
			try {
				org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
						"DfChunkingAction.java",
						Class
								.forName("com.seldevia.xml.common.DummyCollectorActionFactory$MyAction"));
				ajc$tjp_0 = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "start",
								"com.seldevia.xml.common.DummyCollectorActionFactory$MyAction",
								"com.seldevia.xml.common.DfContextStack:",
								"c:", "", "void"), 494);
				ajc$tjp_1 = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "end",
								"com.seldevia.xml.common.DummyCollectorActionFactory$MyAction",
								"com.seldevia.xml.common.DfContextStack:",
								"c:", "", "void"), 498);
				ajc$tjp_2 = factory
						.makeSJP(
								"initialization",
								factory
										.makeConstructorSig("0",
												"com.seldevia.xml.common.DummyCollectorActionFactory$MyAction",
												"com.seldevia.xml.common.DummyCollectorActionFactory:",
												"arg0:", ""), 490);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

	}

	// Rethrows the throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to the inferred type T hides the throwable's checked type, so it
		// propagates without being wrapped. The RuntimeException return type only lets callers
		// write throw rethrow(t).
		throw (T) thrown;
	}
}
