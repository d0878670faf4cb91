/*
 * Produces entity actions that write an entity's reference instead of its expanded content, then
 * mute the matcher until the entity ends. createAction returns a new MyAction each call, and its
 * start and end must be called as a pair for one entity. start writes "&name;" straight to the
 * context's XML writer and calls startSuppress on the matcher. end calls endSuppress only when
 * that same action began the suppression. Every constructor and method reports entry, normal
 * return and any thrown exception to TracingAspect, but only while BaseTracingAspect.ajc$if_0()
 * returns true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state of its own, so one factory can be shared; per-entity state lives in each MyAction
 * it creates.
 */
public class DfOutboundInternalEntityActionFactory implements
		IDfEntityActionFactory {
	/**
	 * Tracks one entity between start and end, so one instance should not be reused for entities
	 * that overlap.
	 */
	private static class MyAction implements IDfEntityAction {
		/**
		 * Set only after start itself calls startSuppress, so end releases only the suppression
		 * this action began.
		 */
		boolean m_suppressStarted;
		/**
		 * Static parts for the traced members: 0 is start, 1 is end, 2 the private constructor, 3
		 * the one-argument constructor.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;

		// Join point descriptions used by the tracing aspect
		static {
			// If Class.forName or a signature cannot be built, the failure leaves the static
			// initializer unchecked through rethrow$, so the class fails to load.
			try {
				Factory factory = new Factory(
						"DfOutboundInternalEntityActionFactory.java",
						Class.forName("com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction"));
				ajc$tjp_0 = factory
						.makeSJP(
								"method-execution",
								factory
										.makeMethodSig(
												"1",
												"start",
												"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
												"com.seldevia.xml.common.DfContextStack:java.lang.String:com.seldevia.xml.common.DfContextStack$EntityDecl:",
												"c:name:ent:",
												"java.lang.Exception:",
												"void"), 35);
				ajc$tjp_1 = factory
						.makeSJP(
								"method-execution",
								factory
										.makeMethodSig(
												"1",
												"end",
												"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
												"com.seldevia.xml.common.DfContextStack:java.lang.String:",
												"c:name:", "", "void"), 58);
				ajc$tjp_2 = factory
						.makeSJP(
								"initialization",
								factory
										.makeConstructorSig(
												"2",
												"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
												"", "", ""), 30);
				ajc$tjp_3 = factory
						.makeSJP(
								"initialization",
								factory
										.makeConstructorSig(
												"1000",
												"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
												"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$1:",
												"x0:", ""), 30);
			} catch (Throwable undeclared) {
				throw rethrow$(undeclared);
			}
		}

		private MyAction() {
			// The join point is built lazily, at most once per call and only when tracing is on,
			// and later hooks reuse it; each hook checks for null because any of them may run
			// first.
			JoinPoint jp = null;
			try {
				// When this returns false, no hook runs and no join point is allocated.
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect
							.aspectOf()
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									jp);
				}
				// The flag starts false, so end does nothing unless start began suppressing.
				m_suppressStarted = false;
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
									jp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									e, jp);
				}
				// The same exception reaches the caller after the tracing aspect has seen it.
				throw e;
			}
		}

		// Constructor used by the enclosing factory
		MyAction(Object unused) {
			// The argument is used only as the join point's argument; createAction passes null.
			JoinPoint jp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_3, this, this, unused);
					}
					TracingAspect
							.aspectOf()
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									jp);
				}
				m_suppressStarted = false;
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_3, this, this, unused);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
									jp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_3, this, this, unused);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									e, jp);
				}
				throw e;
			}
		}

		public void start(DfContextStack c, String name,
				DfContextStack.EntityDecl ent) throws Exception {
			// Tracing wraps the body as in the constructors; the after-returning hook gets null
			// because the method is void.
			JoinPoint jp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_0, this, this,
								new Object[] { c, name, ent });
					}
					TracingAspect
							.aspectOf()
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									jp);
				}
				// If the matcher is already suppressing events, nothing is written and
				// m_suppressStarted stays false, so the matching end leaves that suppression in
				// place.
				if (!c.m_matcher.m_suppress_events) {
					// When the matcher's text action is DfSuppressTextAction, the reference is not
					// written, but suppression still starts below.
					if (!(c.m_matcher.getTextExclusiveAction() instanceof DfSuppressTextAction)) {
						// The reference bypasses m_serializer, so the empty characters call and
						// flush come first; any output the serializer still holds would otherwise
						// be written after the reference.
						char ach[] = new char[1];
						c.m_serializer.characters(ach, 0, 0);
						c.m_serializer.flush();
						// The entity is emitted as a reference, e.g. name "copy" gives "&copy;",
						// instead of its expanded replacement text.
						c.m_XMLWriter.write("&" + name + ";");
					}
					// From here the matcher suppresses events, so the entity's replacement content
					// is not emitted after the reference.
					c.m_matcher.startSuppress();
					m_suppressStarted = true;
				}
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_0, this, this,
								new Object[] { c, name, ent });
					}
					TracingAspect
							.aspectOf()
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
									null, jp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_0, this, this,
								new Object[] { c, name, ent });
					}
					TracingAspect
							.aspectOf()
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									e, jp);
				}
				throw e;
			}
		}

		/**
		 * Only the stored flag and the matcher's state decide what happens; s is passed only to
		 * tracing.
		 */
		public void end(DfContextStack c, String s) {
			JoinPoint jp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_1, this, this, c, s);
					}
					TracingAspect
							.aspectOf()
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									jp);
				}
				// Both tests are needed: the flag stops end from closing a suppression opened
				// elsewhere, and the matcher check skips endSuppress when suppression is no longer
				// active.
				if (m_suppressStarted && c.m_matcher.m_suppress_events) {
					c.m_matcher.endSuppress();
				}
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_1, this, this, c, s);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
									null, jp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_1, this, this, c, s);
					}
					TracingAspect
							.aspectOf()
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									e, jp);
				}
				throw e;
			}
		}

		/**
		 * T is inferred as an unchecked type, so any Throwable, checked or not, passes without a
		 * throws clause; the RuntimeException return type lets callers write throw rethrow$(...),
		 * and the method never returns.
		 */
		private static <T extends Throwable> RuntimeException rethrow$(
				Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

	/**
	 * The factory's own static parts: 0 is createAction, 1 is the constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	// Join point descriptions used by the tracing aspect
	static {
		try {
			Factory factory = new Factory(
					"DfOutboundInternalEntityActionFactory.java",
					Class
							.forName("com.seldevia.xml.common.DfOutboundInternalEntityActionFactory"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"1",
					"createAction",
					"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory",
					"", "", "", "com.seldevia.xml.common.IDfEntityAction"), 25);
			ajc$tjp_1 = factory
					.makeSJP(
							"initialization",
							factory
									.makeConstructorSig(
											"1",
											"com.seldevia.xml.common.DfOutboundInternalEntityActionFactory",
											"", "", ""), 28);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * The body holds nothing but tracing hooks around an empty construction.
	 */
	public DfOutboundInternalEntityActionFactory() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect
						.aspectOf()
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								jp);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect
						.aspectOf()
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
								jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect
						.aspectOf()
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								e, jp);
			}
			throw e;
		}
	}

	/**
	 * Each call makes a new MyAction with a fresh false flag, so start and end pairs of different
	 * entities never share state.
	 */
	public IDfEntityAction createAction() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect
						.aspectOf()
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								jp);
			}
			// Uses the package-visible one-argument constructor, because the no-argument one is
			// private to MyAction.
			MyAction result = new MyAction(null);
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				// The after-returning hook receives the new action as the returned value.
				TracingAspect
						.aspectOf()
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
								result, jp);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect
						.aspectOf()
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								e, jp);
			}
			// The exception is reported to tracing first, then reaches the caller unchanged.
			throw e;
		}
	}

	/**
	 * Works like MyAction's helper: it rethrows any Throwable unchecked and never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The text action that discards the text it is given: while it is the matcher's text action,
	 * the text of the element is not written.
	 */
	static class DfSuppressTextAction implements IDfElementAction {

		/**
		 * Both callbacks do nothing; MyAction.start compares the matcher's text action against
		 * this class to decide whether to write the reference.
		 */
		public void start(DfContextStack c) {
		}

		public void end(DfContextStack c) {
		}
	}
}
