/*
 * Identifies a repository object by a qualification string and resolves it to an object id through
 * the session on first use. The constructor stores a non-null qualification. resolve passes it to
 * ISession.getObjectByQualificationEx and records, through the inherited setId, the found object's
 * id or DfId.DF_NULLID when nothing comes back. equals and hashCode compare qualification text
 * while unresolved and switch to the inherited id-based logic afterwards; equalSpecification is
 * the text-only comparison. Each traced member shares one pattern of before, after-returning and
 * after-throwing calls on TracingAspect, each guarded by BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.relationship.IDfQualificationIdentity;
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
 * Not final, so a subclass may override equals or hashCode. rhs is tested only against the
 * IDfQualificationIdentity interface, so any implementation of it takes part in qualification
 * comparison.
 */
public class QualificationIdentity extends AbstractObjectIdentity implements
		IDfQualificationIdentity {

	/**
	 * Assigned only in the constructor and never null afterwards; it is the query passed to the
	 * session, the text compared by equalSpecification and the hash source before resolution.
	 */
	private String m_qualification;

	/**
	 * Static join-point descriptions, one per traced member, created once in the static block and
	 * shared across instances; a JoinPoint is built from one only while tracing is enabled.
	 */
	private static final JoinPoint.StaticPart jpGetQualification;
	private static final JoinPoint.StaticPart jpResolve;
	private static final JoinPoint.StaticPart jpEquals;
	private static final JoinPoint.StaticPart jpEqualSpecification;
	private static final JoinPoint.StaticPart jpInit;

	static {
		Factory factory = new Factory("QualificationIdentity.java", QualificationIdentity.class);
		jpGetQualification = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualification", "com.seldevia.fc.client.relationship.impl.QualificationIdentity", "", "", "", "java.lang.String"), 24);
		jpResolve = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolve", "com.seldevia.fc.client.relationship.impl.QualificationIdentity", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 29);
		jpEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.relationship.impl.QualificationIdentity", "java.lang.Object:", "rhs:", "", "boolean"), 40);
		jpEqualSpecification = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equalSpecification", "com.seldevia.fc.client.relationship.impl.QualificationIdentity", "java.lang.Object:", "rhs:", "", "boolean"), 58);
		jpInit = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.QualificationIdentity", "java.lang.String:", "qualification:", ""), 16);
	}

	/**
	 * Null is rejected with NullPointerException; because the check sits inside the try, the
	 * after-throwing tracing call reports it before the rethrow. Any non-null string, empty
	 * included, is kept as is.
	 */
	public QualificationIdentity(String qualification) {
		// Stays null unless a tracing step runs; the first step that runs creates it and later
		// steps in the same call reuse it.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, qualification);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (qualification == null)
				throw new NullPointerException("m_qualification");
			m_qualification = qualification;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, qualification);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			// Every Throwable is handed to the tracing aspect and rethrown as the same object, so
			// tracing never changes what the caller observes.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpInit, this, this, qualification);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored qualification; the after-returning tracing call gets that same value.
	 */
	public String getQualification() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetQualification, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String result = m_qualification;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetQualification, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpGetQualification, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Requires an ISession, or the cast fails with ClassCastException. A DfException raised by the
	 * lookup reaches the caller after the after-throwing tracing call.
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
			// Skips the query when an id is already present, so only the first call needing
			// resolution touches the session.
			if (!isResolved()) {
				IDfPersistentObject object = ((ISession) session)
						.getObjectByQualificationEx(m_qualification, true);
				// Even a missing object sets an id, DfId.DF_NULLID; whether that state reports as
				// resolved depends on the inherited isResolved.
				setId(object != null ? object.getObjectId() : DfId.DF_NULLID);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(jpResolve, this, this, session);
				// null is reported as the return value because the method is void.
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
	 * Example: qualification identities built from the same string are equal while this one is
	 * unresolved, via equalSpecification. After resolve, the comparison moves to the inherited id
	 * check and the strings are no longer consulted. A plain IDfId can only equal a resolved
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
			else if (!(rhs instanceof IDfQualificationIdentity))
				// a resolved identity may also be compared with a plain object id
				result = rhs instanceof IDfId && isResolved() && super.equals(rhs);
			else if (isResolved())
				result = super.equals(rhs);
			else
				result = equalSpecification(rhs);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing happens only for the tracing call; the primitive is what is returned.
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
	 * Untraced, and mirrors equals: the inherited id hash after resolution, the qualification's
	 * hash before. The value for one instance can therefore differ across a resolve call. Equal
	 * qualification strings give equal hashes while unresolved.
	 */
	@Override
	public int hashCode() {
		if (isResolved())
			return super.hashCode();
		// The constructor guarantees a non-null qualification, so this dereference cannot fail;
		// the getter emits its own tracing when enabled.
		return getQualification().hashCode();
	}

	/**
	 * Matches on qualification text alone, regardless of either side's resolved id. Two identities
	 * can therefore satisfy this while equals, comparing ids, says otherwise.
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
			// A null rhs or one of any other type fails this instanceof test and gives false
			// without reading a qualification.
			if (!(rhs instanceof IDfQualificationIdentity))
				result = false;
			else
				result = EqualsHelper.equals(getQualification(), ((IDfQualificationIdentity) rhs).getQualification());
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
