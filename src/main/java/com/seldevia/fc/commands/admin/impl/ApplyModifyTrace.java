/*
 * Builds the MODIFY_TRACE admin command: setSubsystem stores its text under the SUBSYSTEM
 * parameter, setTracingLevel turns an int level into one of four words stored under VALUE, and
 * getAdminMethodName supplies the command name. Every constructor and method body runs inside the
 * same tracing wrapper. When BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before
 * call, then an after-returning call, or an after-throwing call before the throwable is rethrown.
 * Each hook's JoinPoint is built from an ajc$tjp_ descriptor set in the static block.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyModifyTrace;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyModifyTrace extends AdminApplyCommand implements IDfApplyModifyTrace {

	/**
	 * The two Param constants are keys for setString; the four level words are the values
	 * setTracingLevel may store under VALUE.
	 */
	private static final String s_subsystemParam = "SUBSYSTEM";
	private static final String s_all = "all";
	private static final String s_documentum = "documentum";
	private static final String s_verity = "verity";
	private static final String s_none = "none";
	private static final String s_valueParam = "VALUE";

	// Join point descriptors used by the woven tracing aspect
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	static {
		// Class.forName declares a checked ClassNotFoundException, so the descriptor setup sits
		// inside a try. Each descriptor pairs a join point kind with a signature giving the method
		// name, parameter types and names, and return type.
		try {
			Factory factory = new Factory("ApplyModifyTrace.java",
					Class.forName("com.seldevia.fc.commands.admin.impl.ApplyModifyTrace"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSubsystem", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace",
					"java.lang.String:", "subsystem:", "", "void"), 19);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTracingLevel",
					"com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "int:", "level:", "", "void"), 24);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAdminMethodName",
					"com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "", "", "", "java.lang.String"), 49);
			ajc$tjp_3 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "", "",
					""), 8);
		} catch (Throwable undeclared) {
			// Ending the block with a throw lets the static finals count as definitely assigned on
			// every normal path; rethrow passes the original throwable on without wrapping it.
			throw rethrow(undeclared);
		}
	}

	public ApplyModifyTrace() {
		// point is built lazily, at most once per call and only when tracing is on, so a disabled
		// trace costs just the flag checks; later hooks reuse the same object.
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
				// The constructor's after-returning hook takes no result value, unlike the method
				// hooks, which pass a result or null.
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
			// The caught throwable is rethrown unchanged, so callers see their original exception
			// even when tracing is on.
			throw e;
		}
	}

	public void setSubsystem(String subsystem) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, subsystem);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The subsystem text is passed to setString as given.
			setString(s_subsystemParam, subsystem);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, subsystem);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, subsystem);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public void setTracingLevel(int level) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Conversions.intObject boxes the level so the JoinPoint can carry it as an
					// Object argument.
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(level));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Maps the level: 0 gives none, 1 documentum, 2 verity and 3 all, so
			// setTracingLevel(2) stores VALUE=verity.
			String strLevel = null;
			if (level == 0)
				strLevel = s_none;
			else if (level == 3)
				strLevel = s_all;
			else if (level == 1)
				strLevel = s_documentum;
			else if (level == 2)
				strLevel = s_verity;

			// Any other level, such as -1 or 4, leaves strLevel null, so nothing is stored and no
			// error is raised.
			if (strLevel != null)
				setString(s_valueParam, strLevel);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(level));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(level));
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
			// The name is passed to the after-returning hook before it is returned, so the trace
			// records the same value the caller gets.
			String methodName = "MODIFY_TRACE";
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
		// The cast to T is unchecked, so the throwable leaves as it is without any declared
		// exception; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
