/*
 * Holds the id and version stamp of the change-marker object, together with a TimeData built from
 * an ITimeInterval, and reports whether that data has expired. ModificationManagerUpdate builds
 * one after each lookup, creation or save of the marker. refreshVStamp reads the current i_vstamp
 * from the repository and passes it to setVStamp, which replaces the TimeData with one built from
 * the previous instance before it stores the stamp. The id never changes after construction, while
 * the stamp and the TimeData change only through refreshVStamp. Every method reports its entry,
 * its result and any thrown error to the tracing aspect when tracing is on.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.acs.impl.common.util.TimeData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * m_objectId is final, while m_vStamp and m_timeData are both rewritten by setVStamp.
 */
class ModificationRecord {
	private final IDfId m_objectId;
	/**
	 * Starts at the constructor value and changes only in setVStamp.
	 */
	private int m_vStamp;
	/**
	 * The only input to isExpired; it is swapped for a new instance on each stamp refresh rather
	 * than changed here.
	 */
	private TimeData m_timeData;
	/**
	 * tjp_0 to tjp_4 describe getObjectId, getVStamp, refreshVStamp, setVStamp and isExpired in
	 * that order, and tjp_5 describes the constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;

	ModificationRecord(final IDfId id, final int vStamp, final ITimeInterval timeInterval) {
		// Stays null while tracing is off, so no argument array is built and no boxing happens on
		// that path; the first hook that runs creates it and later hooks reuse it.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The int stamp is boxed with Conversions.intObject because the argument array
					// holds objects.
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_5, this, this,
							new Object[] { id, Conversions.intObject(vStamp), timeInterval });
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// No argument is checked; id is stored as given and timeInterval is passed to a new
			// TimeData.
			this.m_objectId = id;
			this.m_vStamp = vStamp;
			// Each record gets its own TimeData built from the interval, so no two records share
			// one.
			this.m_timeData = new TimeData(timeInterval);
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_5, this, this,
							new Object[] { id, Conversions.intObject(vStamp), timeInterval });
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_5, this, this,
							new Object[] { id, Conversions.intObject(vStamp), timeInterval });
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	IDfId getObjectId() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_0, this, this);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Returns the stored reference itself, and the same value goes to the after-returning
			// hook.
			final IDfId objectId = this.m_objectId;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_0, this, this);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						objectId, joinPoint);
			}
			return objectId;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_0, this, this);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			// The throwable is caught only so it can be reported, and is rethrown unchanged, so
			// callers see the original error.
			throw t;
		}
	}

	int getVStamp() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_1, this, this);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			final int vStamp = this.m_vStamp;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				// Boxed only when tracing is on, because the after-returning hook takes an Object.
				final Object result = Conversions.intObject(vStamp);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_1, this, this);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
			return vStamp;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_1, this, this);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	void refreshVStamp(final IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Loads the object by the stored id and reads its i_vstamp attribute. If the lookup
			// throws DfException, setVStamp never runs and both stamp and TimeData stay as they
			// were. The stamp is written and the TimeData replaced even when the value read equals
			// the stored one. For example, a stored stamp of 4 and a repository stamp of 5 leave
			// m_vStamp at 5.
			this.setVStamp(session.getObject(this.m_objectId).getInt("i_vstamp"));
			// A void method hands null to the after-returning hook as its result.
			final Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	private void setVStamp(final int vStamp) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_3, this, this,
							Conversions.intObject(vStamp));
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// The TimeData is replaced before the stamp is stored, using the old instance as
			// input. If that constructor throws, neither field changes, so stamp and TimeData
			// cannot go out of step.
			this.m_timeData = new TimeData(this.m_timeData);
			this.m_vStamp = vStamp;
			final Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_3, this, this,
							Conversions.intObject(vStamp));
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_3, this, this,
							Conversions.intObject(vStamp));
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	boolean isExpired() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_4, this, this);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Delegates entirely to the current TimeData, so the answer comes from the instance
			// set by the constructor or by the last setVStamp.
			final boolean expired = this.m_timeData.isExpired();
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				// Boxed only for the after-returning hook, which takes an Object.
				final Object result = Conversions.booleanObject(expired);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_4, this, this);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
			return expired;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationRecord.ajc$tjp_4, this, this);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	static {
		try {
			// Fills the six descriptors once at class load; a failure in Class.forName or in any
			// descriptor call is rethrown through rethrow$, and the class does not initialize.
			final Factory factory = new Factory("ModificationRecord.java",
					Class.forName("com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord"));
			ajc$tjp_0 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("0", "getObjectId",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord", "", "", "",
							"com.seldevia.fc.common.IDfId"), 24);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getVStamp",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord", "", "", "",
							"int"), 29);
			ajc$tjp_2 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("0", "refreshVStamp",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord",
							"com.seldevia.fc.client.IDfSession:", "session:",
							"com.seldevia.fc.common.DfException:", "void"), 34);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setVStamp",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord", "int:",
							"vStamp:", "", "void"), 40);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "isExpired",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord", "", "", "",
							"boolean"), 46);
			ajc$tjp_5 = factory
					.makeSJP(
							"initialization",
							factory.makeConstructorSig("0",
									"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord",
									"com.seldevia.fc.common.IDfId:int:com.seldevia.fc.client.acs.impl.common.util.ITimeInterval:",
									"id:stamp:timeInterval:", ""), 17);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
		// Casting to the type variable lets any Throwable, checked or not, leave without a throws
		// clause; the RuntimeException return type only lets callers write throw rethrow$(t).
		throw (T) thrown;
	}
}
