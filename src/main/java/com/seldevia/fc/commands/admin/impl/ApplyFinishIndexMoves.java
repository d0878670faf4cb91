/*
 * Defines an admin apply command with no parameters whose only behavior is naming
 * FINISH_INDEX_MOVES as its admin method. The constructor and getAdminMethodName each run tracing
 * hooks around their work and on failure, gated by BaseTracingAspect.ajc$if_0() and fed by the two
 * static join-point parts built in the static block.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyFinishIndexMoves;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyFinishIndexMoves extends AdminApplyCommand implements IDfApplyFinishIndexMoves {
	/**
	 * ajc$tjp_0 is for getAdminMethodName and ajc$tjp_1 for the constructor.
	 */
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

	static {
		try {
			Factory factory = new Factory("ApplyFinishIndexMoves.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyFinishIndexMoves"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyFinishIndexMoves", "", "", "", "java.lang.String"), 12);

			ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyFinishIndexMoves", "", "", ""), 8);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	/**
	 * There is no state to set up; the constructor only reports construction to the tracing hooks,
	 * after the superclass constructor has already run.
	 */
	public ApplyFinishIndexMoves() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_1, this, this);
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_1, this, this);
				aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_1, this, this);
				aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}
	/**
	 * Returns FINISH_INDEX_MOVES and passes the same string to the after-returning hook; as a
	 * final method, subclasses keep this name.
	 */
	@Override
	protected final String getAdminMethodName() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {

				final TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this);
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			final String adminMethodName = "FINISH_INDEX_MOVES";

			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectOf2 = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this);
				aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adminMethodName, jp);
			}

			return adminMethodName;

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				// The join point may be built here for the first time if tracing was off when the
				// before hook was checked.
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this);
				aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Throws its argument unchanged; the return type only lets throw rethrow(...) end the path in
	 * the static block.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
