/*
 * Coordinates one distributed transaction over a set of XA resources, bound to a single branch id
 * and to the thread that created it. While the status is active (0) or marked for rollback (1),
 * callers enlist and delist resources, which moves them between three shared lists. Commit first
 * ends every resource that is still enlisted. It runs prepare only when more than one resource
 * took part, then commits each remaining resource. A commit on a transaction marked for rollback
 * rolls back instead and throws. Rollback ends and rolls back all resources. The observer hears
 * each commit and rollback outcome as 0 for success or 1 for failure, and every method except the
 * rethrow helper is wrapped in tracing hooks that fire when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.transaction.DfHeuristicMixedException;
import com.seldevia.fc.client.transaction.DfHeuristicRollbackException;
import com.seldevia.fc.client.transaction.DfRollbackException;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are package-private and built from a branch id and an observer. All public methods
 * except getStatus are synchronized on the instance. Those same methods reject calls from any
 * thread other than the one that constructed it.
 */
class Transaction implements IDfTransaction {

	/**
	 * Branch id passed to every start, end, prepare, commit and rollback call made on the
	 * resources.
	 */
	private Xid m_xid;

	/**
	 * Status codes set below: 0 active, 1 marked for rollback, 7 preparing, 2 prepared, 8
	 * committing, 3 committed, 9 rolling back, 4 rolled back; only 0 and 1 allow further enlist,
	 * delist, commit, rollback or setRollbackOnly.
	 */
	private int m_status;

	/**
	 * Every resource started in this transaction that prepare (read-only), commit or rollback has
	 * not yet removed; insertion order fixes the order of prepare, commit and rollback.
	 */
	private List<XAResource> m_resources;

	/**
	 * Resources started, joined or resumed and not yet ended; every entry was also put in
	 * m_resources when it was first started.
	 */
	private List<XAResource> m_enlistedResources;

	/**
	 * Resources ended with TMSUSPEND, so that the next enlistResource resumes them with TMRESUME
	 * rather than joining with TMJOIN.
	 */
	private List<XAResource> m_suspendedResources;

	/**
	 * Told after every commit and rollback attempt, through onPostCommit and onPostRollback, with
	 * 0 for success and 1 for failure.
	 */
	private IDfTransactionObserver m_listener;

	/**
	 * Creator thread; verifyCorrectThread compares the calling thread against it.
	 */
	private Thread m_thread;

	Transaction(Xid xid, IDfTransactionObserver listener) {
		// Tracing pattern shared by every method here: the join point is built lazily, only when
		// BaseTracingAspect.ajc$if_0() is true, and the same object is reused for the before,
		// after-returning and after-throwing hooks.
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, xid, listener);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			m_xid = xid;
			m_listener = listener;
			m_resources = new ArrayList<XAResource>();
			m_enlistedResources = new ArrayList<XAResource>();
			m_suspendedResources = new ArrayList<XAResource>();
			// 0: active
			m_status = 0;
			// Captured once, so the transaction can only be driven from the thread that constructs
			// it.
			m_thread = Thread.currentThread();

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, xid, listener);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						_aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, xid, listener);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			// The same throwable is rethrown unchanged; this compiles without a throws clause
			// because only exceptions the try body can throw reach this catch.
			throw _aspectJ_ex;
		}
	}

	/**
	 * Throws DfRollbackException when marked for rollback and IllegalStateException when the
	 * transaction is neither active nor marked. It throws DfHeuristicRollbackException when
	 * prepare fails and DfHeuristicMixedException when a commit fails, after rolling back what is
	 * left in each case.
	 */
	public synchronized void commit() throws DfException {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// reported to the observer: 1 on failure, 0 on success
			int status = 1;

			// The thread check runs before any state is read, so a call from a foreign thread
			// changes nothing.
			verifyCorrectThread();

			// 1: marked for rollback
			if (m_status == 1) {
				// rollback() accepts status 1, rolls back every resource and reports through
				// onPostRollback. onPostCommit is not called on this path, because the throw comes
				// before the try whose finally would call it.
				rollback();
				throw new DfRollbackException();
			}

			// Status 1 was handled above, so only 0 passes here; any later status, such as 3 or 4
			// after an earlier commit or rollback, throws IllegalStateException.
			verifyTransactionIsActive();

			try {
				// Every association must be ended before prepare or commit is sent for the branch.
				delistAllResources(XAResource.TMSUCCESS);

				// With 0 or 1 resource, prepare is skipped, the status stays 0 and
				// commitAllResources uses one-phase commit. With 2 or more resources, a successful
				// prepare sets status 2 and the commit is two-phase.
				if (m_resources.size() > 1) {
					try {
						prepareAllResources();
					} catch (XAException e) {
						// Rolls back everything still in m_resources, including resources already
						// prepared; read-only ones were removed during prepare and are not
						// touched.
						rollbackAllResources();
						throw new DfHeuristicRollbackException(resolveCause(e));
					}
				}

				try {
					commitAllResources();
					// Set only after commitAllResources returns, so every exception path reports 1
					// to the observer.
					status = 0;
				} catch (XAException e) {
					// The resources committed before the failure, and the failing one, were
					// already removed from m_resources, so only the resources after it are rolled
					// back.
					rollbackAllResources();
					throw new DfHeuristicMixedException(resolveCause(e));
				}
			} finally {
				// Runs on success and on every failure above. A DfException from the observer
				// propagates out of commit and replaces any exception already in flight.
				m_listener.onPostCommit(null, status);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Throws IllegalStateException when called from any thread other than the constructing one.
	 */
	private void verifyCorrectThread() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			if (Thread.currentThread() != m_thread) {
				throw new IllegalStateException(
						"Incorrect thread context for active transaction");
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Accepts status 0 or 1 only; in any other status it throws IllegalStateException, for example
	 * once commit or rollback has finished.
	 */
	private void verifyTransactionIsActive() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// only active (0) or marked for rollback (1) count as active
			if (m_status != 0 && m_status != 1) {
				throw new IllegalStateException("Transaction is not active");
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Ends every enlisted resource with the given flags; commit and rollback both pass TMSUCCESS.
	 */
	private void delistAllResources(int flags) {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// delistResourceInternal removes the resource, so the head is always the next one
			for (int i = 0, limit = m_enlistedResources.size(); i < limit; ++i) {
				delistResourceInternal(m_enlistedResources.get(0), flags);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * First phase of two-phase commit, called by commit only when more than one resource took
	 * part; on success the status is 2, which tells commitAllResources to use two-phase commit.
	 */
	private void prepareAllResources() throws XAException {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// 7: preparing
			m_status = 7;

			// If every resource answers XA_RDONLY, the list ends up empty, and commitAllResources
			// then commits nothing yet still reaches status 3.
			for (int i = 0; i < m_resources.size();) {
				// The first XAException stops the loop and leaves the status at 7. The caller then
				// rolls back all remaining resources, including those already prepared. A
				// read-only resource is complete after prepare and is dropped from the list.
				if (m_resources.get(i).prepare(m_xid) == XAResource.XA_RDONLY) {
					// Example: with [A, B] and A answering XA_RDONLY, A is removed and i stays 0;
					// B is then prepared and i becomes 1, leaving [B].
					m_resources.remove(i);
				} else {
					++i;
				}
			}

			// 2: prepared
			m_status = 2;

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Commits and removes each resource in list order; a thrown XAException stops the loop with
	 * the status left at 8.
	 */
	private void commitAllResources() throws XAException {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// one-phase commit unless the resources were prepared (2)
			boolean onePhase = m_status != 2;

			// 8: committing
			m_status = 8;

			// onePhase must be computed before the status is overwritten with 8. Example: a single
			// resource reaches here with status 0, so onePhase is true; two prepared resources
			// reach here with status 2, so it is false.
			for (int i = 0, limit = m_resources.size(); i < limit; ++i) {
				// remove(0) takes the resource out before its commit call. Example: with [A, B, C]
				// and B failing, A is committed, B is already gone, and the caller's rollback
				// reaches only C.
				m_resources.remove(0).commit(m_xid, onePhase);
			}

			// 3: committed
			m_status = 3;

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Ends every enlisted resource, then rolls back each one. Status 1 passes
	 * verifyTransactionIsActive, which lets commit route a transaction marked for rollback through
	 * here.
	 */
	public synchronized void rollback() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// reported to the observer: 1 on failure, 0 on success
			int status = 1;

			verifyCorrectThread();
			verifyTransactionIsActive();

			try {
				delistAllResources(XAResource.TMSUCCESS);
				// A failing resource is only logged inside rollbackAllResources, so status 0 is
				// normally reported even when some resource refused.
				rollbackAllResources();
				m_resources.clear();
				m_enlistedResources.clear();
				status = 0;
			} finally {
				try {
					// rollback declares no checked exception, so a DfException from the observer
					// is wrapped in DfRuntimeException; the observer sees 0 only when the whole
					// try body finished.
					m_listener.onPostRollback(null, status);
				} catch (DfException e) {
					throw new DfRuntimeException(e);
				}
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Rolls back and removes each resource in list order, logging per-resource XAExceptions
	 * instead of throwing them, so the loop always reaches every resource and the status ends at
	 * 4. It is shared by rollback and by commit's failure paths.
	 */
	private void rollbackAllResources() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			// 9: rolling back
			m_status = 9;

			for (int i = 0, limit = m_resources.size(); i < limit; ++i) {
				try {
					m_resources.remove(0).rollback(m_xid);
				} catch (XAException e) {
					// resolveCause unwraps a DfException carried inside the XAException before it
					// is logged.
					DfLogger.warn(this, "Error during rollback", null,
							resolveCause(e));
				}
			}

			// 4: rolled back
			m_status = 4;

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Only moves status 0 or 1 to 1; no resource is touched until commit or rollback. It is also
	 * called from delistResourceInternal while the monitor is already held, which Java allows
	 * because monitors are reentrant.
	 */
	public synchronized void setRollbackOnly() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			verifyCorrectThread();
			verifyTransactionIsActive();
			// 1: marked for rollback
			m_status = 1;

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, _aspectJ_thisJoinPoint);
			}
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Returns m_status as it stands, without the thread and state checks that the other public
	 * methods apply.
	 */
	public int getStatus() {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			int _aspectJ_ajc$return__ = m_status;

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(_aspectJ_ajc$return__),
						_aspectJ_thisJoinPoint);
			}

			return _aspectJ_ajc$return__;
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Returns true when the resource was enlisted and is now ended and removed from the enlisted
	 * list, and false when it was not enlisted. A null resource throws NullPointerException before
	 * the thread and state checks.
	 */
	public synchronized boolean delistResource(javax.transaction.xa.XAResource resource, int flags) {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			if (resource == null) {
				throw new NullPointerException();
			}

			verifyCorrectThread();
			verifyTransactionIsActive();

			boolean _aspectJ_ajc$return__ = delistResourceInternal(resource,
					flags);

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(_aspectJ_ajc$return__),
						_aspectJ_thisJoinPoint);
			}

			return _aspectJ_ajc$return__;
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Shared by delistResource and delistAllResources; it skips the null, thread and state checks,
	 * so callers must have made them.
	 */
	private boolean delistResourceInternal(javax.transaction.xa.XAResource resource, int flags) {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			boolean _aspectJ_ajc$return__ = false;
			// A resource that is not enlisted is left alone and false is returned; this also
			// covers a second delist of the same resource.
			if (m_enlistedResources.contains(resource)) {
				try {
					resource.end(m_xid, flags);
					// Recorded so that the next enlistResource resumes the association instead of
					// joining it.
					if (flags == XAResource.TMSUSPEND) {
						m_suspendedResources.add(resource);
					}

					// TMFAIL marks the whole transaction for rollback, so a later commit rolls
					// back and throws DfRollbackException.
					if (flags == XAResource.TMFAIL) {
						setRollbackOnly();
					}
				} catch (XAException e) {
					// A failing end is logged, not thrown; with TMFAIL the transaction is still
					// marked for rollback, and with other flags the status is unchanged.
					DfLogger.warn(this, "Error during delistResource", null,
							resolveCause(e));
					if (flags == XAResource.TMFAIL) {
						setRollbackOnly();
					}
				} finally {
					// Removal happens in a finally block, so even an unchecked exception from end
					// leaves the resource out of the enlisted list.
					m_enlistedResources.remove(resource);
				}

				_aspectJ_ajc$return__ = true;
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(_aspectJ_ajc$return__),
						_aspectJ_thisJoinPoint);
			}

			return _aspectJ_ajc$return__;
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, resource,
							Conversions.intObject(flags));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Associates a resource with the branch and returns true, or returns false when it is already
	 * enlisted. Any XAException from start becomes an unchecked DfRuntimeException.
	 */
	public synchronized boolean enlistResource(javax.transaction.xa.XAResource resource) {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, resource);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			if (resource == null) {
				throw new NullPointerException();
			}

			verifyCorrectThread();
			verifyTransactionIsActive();

			boolean _aspectJ_ajc$return__ = false;
			// A resource that is already enlisted gets no start call and false is returned, so
			// enlisting it twice is harmless.
			if (!m_enlistedResources.contains(resource)) {
				try {
					if (m_resources.contains(resource)) {
						// A resource that joined earlier and was delisted is resumed if it was
						// suspended, or else joined, under the same branch rather than started
						// again, so it is not added to m_resources twice.
						resource.start(m_xid, m_suspendedResources.contains(resource)
								? XAResource.TMRESUME : XAResource.TMJOIN);
						m_suspendedResources.remove(resource);
					} else {
						// A new resource starts a fresh association and is added to m_resources
						// only after start returns; a failed start adds it to neither list.
						resource.start(m_xid, XAResource.TMNOFLAGS);
						m_resources.add(resource);
					}

					// Reached only when start succeeded on one of the two branches above.
					m_enlistedResources.add(resource);
					_aspectJ_ajc$return__ = true;
				} catch (XAException e) {
					// XAER_OUTSIDE gets its own message; any other error code is reported as an
					// unexpected failure, and both carry the result of resolveCause.
					if (e.errorCode == XAException.XAER_OUTSIDE) {
						throw new DfRuntimeException(
								"The resource is doing work outside of a global transaction",
								resolveCause(e));
					} else {
						throw new DfRuntimeException(
								"Unexpected transaction failure",
								resolveCause(e));
					}
				}
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, resource);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(_aspectJ_ajc$return__),
						_aspectJ_thisJoinPoint);
			}

			return _aspectJ_ajc$return__;
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, resource);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * Returns the DfException cause when the error code is XAER_RMERR and the cause is a
	 * DfException, and otherwise returns the XAException itself. Example: XAER_RMERR with a null
	 * cause fails the instanceof test and yields the XAException.
	 */
	private static Exception resolveCause(XAException e) {
		JoinPoint _aspectJ_thisJoinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_13, null, null, e);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						_aspectJ_thisJoinPoint);
			}

			Exception _aspectJ_ajc$return__;
			Throwable cause = e.getCause();
			_aspectJ_ajc$return__ = e;
			if (e.errorCode == XAException.XAER_RMERR
					&& cause instanceof DfException) {
				_aspectJ_ajc$return__ = ((DfException) cause);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_13, null, null, e);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						_aspectJ_ajc$return__, _aspectJ_thisJoinPoint);
			}

			return _aspectJ_ajc$return__;
		} catch (Throwable _aspectJ_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (_aspectJ_thisJoinPoint == null) {
					_aspectJ_thisJoinPoint = Factory.makeJP(ajc$tjp_13, null, null, e);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						_aspectJ_ex, _aspectJ_thisJoinPoint);
			}

			throw _aspectJ_ex;
		}
	}

	/**
	 * One static join-point part per traced member, each assigned once in the static block below
	 * and passed to Factory.makeJP by that member.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;

	private static final JoinPoint.StaticPart ajc$tjp_6;

	private static final JoinPoint.StaticPart ajc$tjp_7;

	private static final JoinPoint.StaticPart ajc$tjp_8;

	private static final JoinPoint.StaticPart ajc$tjp_9;

	private static final JoinPoint.StaticPart ajc$tjp_10;

	private static final JoinPoint.StaticPart ajc$tjp_11;

	private static final JoinPoint.StaticPart ajc$tjp_12;

	private static final JoinPoint.StaticPart ajc$tjp_13;

	private static final JoinPoint.StaticPart ajc$tjp_14;

	static {
		// Builds each static part from a member's signature; any failure here makes class
		// initialization fail.
		try {
			// Class.forName loads this class by its own name, so a rename must update this string
			// as well.
			Factory _aspectJ_factory = new Factory("Transaction.java",
					Class.forName("com.seldevia.fc.client.transaction.impl.Transaction"));
			ajc$tjp_0 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("21", "commit",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 31);
			ajc$tjp_1 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "verifyCorrectThread",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 78);
			ajc$tjp_10 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("21", "delistResource",
							"com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource:int:",
							"resource:flags:", "", "boolean"), 172);
			ajc$tjp_11 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "delistResourceInternal",
							"com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource:int:",
							"resource:flags:", "", "boolean"), 182);
			ajc$tjp_12 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("21", "enlistResource",
							"com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAResource:",
							"resource:", "", "boolean"), 206);
			ajc$tjp_13 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("a", "resolveCause",
							"com.seldevia.fc.client.transaction.impl.Transaction", "javax.transaction.xa.XAException:",
							"exception:", "", "java.lang.Exception"), 243);
			ajc$tjp_14 = _aspectJ_factory.makeSJP("initialization",
					_aspectJ_factory.makeConstructorSig("0",
							"com.seldevia.fc.client.transaction.impl.Transaction",
							"javax.transaction.xa.Xid:com.seldevia.fc.client.transaction.IDfTransactionObserver:",
							"xid:listener:", ""), 21);
			ajc$tjp_2 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "verifyTransactionIsActive",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 84);
			ajc$tjp_3 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "delistAllResources",
							"com.seldevia.fc.client.transaction.impl.Transaction", "int:", "flags:", "", "void"), 90);
			ajc$tjp_4 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "prepareAllResources",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "",
							"javax.transaction.xa.XAException:", "void"), 96);
			ajc$tjp_5 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "commitAllResources",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "",
							"javax.transaction.xa.XAException:", "void"), 105);
			ajc$tjp_6 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("21", "rollback",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 115);
			ajc$tjp_7 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("2", "rollbackAllResources",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 143);
			ajc$tjp_8 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("21", "setRollbackOnly",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "void"), 160);
			ajc$tjp_9 = _aspectJ_factory.makeSJP("method-execution",
					_aspectJ_factory.makeMethodSig("1", "getStatus",
							"com.seldevia.fc.client.transaction.impl.Transaction", "", "", "", "int"), 167);
		} catch (Throwable _aspectJ_ex) {
			// rethrow throws the original throwable unchanged; its RuntimeException return type
			// only lets this throw statement compile.
			throw Transaction.<RuntimeException>rethrow(_aspectJ_ex);
		}
	}

	// rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException arises and a checked
		// throwable passes through as it is.
		throw (T) thrown;
	}
}
