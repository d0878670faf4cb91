/*
 * Builds an admin apply command with one string parameter, QUERY, that reports EXEC_SQL as its
 * admin method name. setQuery stores the text through the inherited setString, and
 * getAdminMethodName supplies the fixed name. The constructor and both methods run tracing hooks
 * before and after their work, and on failure, each only while BaseTracingAspect.ajc$if_0() is
 * true, using static join-point parts built once in the static block.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyExecSQL;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyExecSQL extends AdminApplyCommand implements IDfApplyExecSQL {
	private static final String s_queryParam = "QUERY";

	/**
	 * ajc$tjp_0 describes setQuery, ajc$tjp_1 getAdminMethodName and ajc$tjp_2 the constructor;
	 * the numbering follows the static block, not the order of the members below.
	 */
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

	static {
		try {
			Factory factory = new Factory("ApplyExecSQL.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyExecSQL"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setQuery", "com.seldevia.fc.commands.admin.impl.ApplyExecSQL", "java.lang.String:", "query:", "", "void"), 14);

			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyExecSQL", "", "", "", "java.lang.String"), 19);

			ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyExecSQL", "", "", ""), 8);
		} catch (Throwable th) {
			// A failure to resolve the class or build a descriptor aborts class initialization,
			// leaving the class unusable.
			throw rethrow(th);
		}
	}
	/**
	 * Only hooks run here; the superclass constructor runs first, outside the try.
	 */
	public ApplyExecSQL() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				// The ternary builds the join point at most once per call, and only if a hook is
				// enabled; later hooks reuse it.
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_2, this, this);
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_2, this, this);
				aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_2, this, this);
				aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}
	/**
	 * Stores query under the QUERY key, the same text as s_queryParam; the after-returning hook
	 * gets null since there is no return value.
	 */
	public void setQuery(final String query) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this, query);
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			this.setString("QUERY", query);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this, query);
				aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			// Failures from setString or from the before hook are reported here and rethrown as
			// the same object.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_0, this, this, query);
				aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the fixed name EXEC_SQL, which is also passed to the after-returning hook; final
	 * keeps subclasses from renaming it.
	 */
	@Override
	protected final String getAdminMethodName() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectOf = TracingAspect.aspectOf();
				jp = jp != null ? jp : Factory.makeJP(ajc$tjp_1, this, this);
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}

			final String adminMethodName = "EXEC_SQL";

			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectOf2 = TracingAspect.aspectOf();
				jp = ((jp != null) ? jp : Factory.makeJP(ApplyExecSQL.ajc$tjp_1, this, this));
				aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)adminMethodName, jp);
			}

			return adminMethodName;

		} catch (final Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectOf3 = TracingAspect.aspectOf();
				jp = ((jp != null) ? jp : Factory.makeJP(ApplyExecSQL.ajc$tjp_1, this, this));
				aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Throws its argument unwrapped; the RuntimeException return type exists only so that throw
	 * rethrow(...) ends the path in the static block.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
