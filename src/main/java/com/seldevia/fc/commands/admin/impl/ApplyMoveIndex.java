/*
 * Builds the MOVE_INDEX admin command. setIndexId records which index to move by assigning the
 * inherited m_objectId field, setTablespaceName stores the target under the NAME parameter, and
 * getAdminMethodName supplies the command name. Each body runs inside a tracing wrapper that calls
 * TracingAspect before, after returning or after throwing, whenever BaseTracingAspect.ajc$if_0()
 * is true. The static block sets the four join point descriptors those hooks read, so it must
 * complete before any instance is traced.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMoveIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyMoveIndex extends AdminApplyCommand implements
		IDfApplyMoveIndex {

	/**
	 * Key under which setTablespaceName stores the tablespace text.
	 */
	private static final String s_nameParam = "NAME";

	// Join point descriptors used by the woven tracing aspect
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	static {
		try {
			// Class.forName declares a checked exception, so descriptor setup is wrapped in a try.
			Factory factory = new Factory("ApplyMoveIndex.java",
					Class.forName("com.seldevia.fc.commands.admin.impl.ApplyMoveIndex"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex",
					"com.seldevia.fc.common.IDfId:", "indexId:", "", "void"), 15);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTablespaceName",
					"com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "java.lang.String:", "tablespace:", "",
					"void"), 20);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAdminMethodName",
					"com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "", "", "", "java.lang.String"), 25);
			ajc$tjp_3 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "", "", ""),
					9);
		} catch (Throwable undeclared) {
			// The throw completes the block abruptly, so the static finals are definitely assigned
			// on every normal path; the original throwable passes through unwrapped.
			throw rethrow(undeclared);
		}
	}

	public ApplyMoveIndex() {
		// The JoinPoint is created only when tracing is on, and at most once per call; the
		// after-returning and after-throwing hooks reuse it.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Rethrows the same throwable after the after-throwing hook, so tracing never swallows
			// or replaces a failure.
			throw e;
		}
	}

	public void setIndexId(IDfId indexId) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// indexId is attached to the JoinPoint as the call's argument, so traces show
					// which id was set.
					point = Factory.makeJP(ajc$tjp_0, this, this, indexId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The id is kept in m_objectId rather than passed through setString like the
			// tablespace; a second call replaces the first id.
			m_objectId = indexId;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, indexId);
				}
				// A void method reports null as its result to the after-returning hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, indexId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public void setTablespaceName(String tablespace) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, tablespace);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The tablespace text goes to setString as given under NAME.
			setString(s_nameParam, tablespace);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, tablespace);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, tablespace);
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
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The same constant is handed to the after-returning hook and then returned.
			String methodName = "MOVE_INDEX";
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, point);
			}
			return methodName;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets any throwable, checked or not, leave without a throws clause;
		// the declared return type exists only so callers can write throw rethrow(...).
		throw (T) thrown;
	}
}
