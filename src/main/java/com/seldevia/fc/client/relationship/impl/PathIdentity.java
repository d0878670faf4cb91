/*
 * Identifies a repository object by a path string and turns it into an object id when asked. The
 * constructor fixes a non-null path. resolve asks the session, cast to ISession, for the object at
 * that path and stores its id through the inherited setId. Later calls skip the lookup while
 * isResolved is true. Before resolution, equality and hashing compare paths through
 * equalSpecification; after it they defer to the inherited id-based versions. Each traced member
 * wraps its body in before, after-returning and after-throwing calls on TracingAspect, made only
 * while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.relationship.IDfPathIdentity;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, so no subclass can alter equals or hashCode; other IDfPathIdentity implementations still
 * join path comparison because rhs is tested against the interface.
 */
public final class PathIdentity extends AbstractObjectIdentity implements
		IDfPathIdentity {

	/**
	 * Assigned only in the constructor, so it is non-null for the life of the instance; it is the
	 * lookup key for resolve and the value compared by equalSpecification and hashed by the
	 * unresolved hashCode.
	 */
	private String m_path;

	/**
	 * One static join-point description per traced member, built once in the static block and
	 * shared by every instance; a per-call JoinPoint is made from it only when tracing is on.
	 */
	private static final JoinPoint.StaticPart jpGetPath;
	private static final JoinPoint.StaticPart jpResolve;
	private static final JoinPoint.StaticPart jpEquals;
	private static final JoinPoint.StaticPart jpEqualSpecification;
	private static final JoinPoint.StaticPart jpInit;

	static {
		Factory factory = new Factory("PathIdentity.java", PathIdentity.class);
		jpGetPath = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.relationship.impl.PathIdentity", "", "", "", "java.lang.String"), 24);
		jpResolve = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolve", "com.seldevia.fc.client.relationship.impl.PathIdentity", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 29);
		jpEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.relationship.impl.PathIdentity", "java.lang.Object:", "rhs:", "", "boolean"), 40);
		jpEqualSpecification = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equalSpecification", "com.seldevia.fc.client.relationship.impl.PathIdentity", "java.lang.Object:", "rhs:", "", "boolean"), 58);
		jpInit = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.PathIdentity", "java.lang.String:", "path:", ""), 16);
	}

	/**
	 * A null path throws NullPointerException inside the try, so the after-throwing tracing call
	 * still sees it before it is rethrown; an empty string is accepted as given.
	 */
	public PathIdentity(String path) {
		// Built lazily: it stays null until the first enabled tracing step and is then reused by
		// the later steps of the same call, so no JoinPoint is created while tracing is off.
		JoinPoint point = null;
		try {
			// The guard is evaluated again before each tracing step rather than once per call.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, path);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (path == null)
				throw new NullPointerException("m_path");
			m_path = path;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, path);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			// Any Throwable, checked or not, is passed to the tracing aspect and then rethrown
			// unchanged, so callers see the same exception with or without tracing.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, path);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the path fixed by the constructor; the after-returning tracing call receives the
	 * same value.
	 */
	public String getPath() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetPath, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String result = m_path;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetPath, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetPath, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The session must be an ISession, or the cast throws ClassCastException; a DfException from
	 * the lookup propagates after the after-throwing tracing call.
	 */
	public void resolve(IDfSession session) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpResolve, this, this, session);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Guards the lookup so that an identity already holding an id is not looked up again.
			if (!isResolved()) {
				IDfPersistentObject object = ((ISession) session)
						.getObjectByPathEx(m_path, true);
				// A null lookup result still sets an id, DfId.DF_NULLID; whether that counts as
				// resolved is left to the inherited isResolved.
				setId(object != null ? object.getObjectId() : DfId.DF_NULLID);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpResolve, this, this, session);
				// The after-returning call receives null because the method returns void.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpResolve, this, this, session);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Example: two unresolved PathIdentity instances for the same path are equal through
	 * equalSpecification. Once this instance is resolved, the same pair goes to the inherited id
	 * check and the other side's path is not consulted. A bare IDfId never equals an unresolved
	 * instance.
	 */
	@Override
	public boolean equals(Object rhs) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpEquals, this, this, rhs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result;
			if (this == rhs)
				result = true;
			else if (!(rhs instanceof IDfPathIdentity))
				// a resolved identity may also be compared with a plain object id
				result = rhs instanceof IDfId && isResolved() && super.equals(rhs);
			else if (isResolved())
				result = super.equals(rhs);
			else
				result = equalSpecification(rhs);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed only for the tracing call; the primitive result is what the
				// method returns.
				Object returned = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(jpEquals, this, this, rhs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpEquals, this, this, rhs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Untraced, and split like equals: the id hash once resolved, the path hash before. The value
	 * for one instance can therefore change when resolve runs. Two unresolved instances with equal
	 * paths hash alike, matching equalSpecification.
	 */
	@Override
	public int hashCode() {
		if (isResolved())
			return super.hashCode();
		// getPath never returns null here because the constructor rejects null, and this call
		// emits its own tracing when enabled.
		return getPath().hashCode();
	}

	/**
	 * Compares only the path text and ignores any resolved id. A resolved and an unresolved
	 * identity for the same path therefore match here even when equals would compare ids.
	 */
	public boolean equalSpecification(Object rhs) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpEqualSpecification, this, this, rhs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result;
			// Any rhs that is not an IDfPathIdentity, including null, yields false.
			if (!(rhs instanceof IDfPathIdentity))
				result = false;
			else
				result = EqualsHelper.equals(getPath(), ((IDfPathIdentity) rhs).getPath());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(jpEqualSpecification, this, this, rhs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpEqualSpecification, this, this, rhs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
}
