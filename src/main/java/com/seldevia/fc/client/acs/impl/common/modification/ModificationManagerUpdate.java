/*
 * Keeps one hidden repository object as a change marker and saves it again inside the caller's
 * transaction. update requires an open transaction and finds the marker through the configured
 * DQL, creating it when none exists. It then locks, reverts and saves the object and returns a
 * fresh ModificationRecord holding the id and stamp the object carries after that save. m_record
 * is shared by all three methods: retrieveRecord fills it from the query, createRecord fills it
 * from a newly saved object, and update replaces it after the save. Each method reports its entry,
 * its normal return and any thrown error to the tracing aspect when tracing is on, then rethrows
 * the error unchanged.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.util.FolderUtil;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the marker's name, folder path and lookup query, all fixed at construction; m_record
 * carries the last known id and stamp from one call to the next.
 */
class ModificationManagerUpdate {
	private final String m_objectName;
	private final String m_folderName;
	/**
	 * Run by retrieveRecord, which reads only the first row, so the query must select the columns
	 * named by DfDocbaseConstants.R_OBJECT_ID and I_VSTAMP.
	 */
	private final String m_selectDql;
	private final ITimeInterval m_timeInterval;
	/**
	 * Null until a lookup or a creation succeeds; update sets it back to null before it recreates
	 * the marker.
	 */
	private ModificationRecord m_record;
	/**
	 * Join-point descriptors built once in the static initializer: tjp_0 to tjp_3 describe update,
	 * createRecord, retrieveRecord and the constructor, in that order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	ModificationManagerUpdate(final String objectName, final String folderName, final String selectDql,
			final ITimeInterval timeInterval) {
		// Built lazily, only when a tracing hook runs, and reused by the before, after-returning
		// and after-throwing hooks of the same call.
		JoinPoint joinPoint = null;
		try {
			// The flag is checked again at each hook, so tracing switched on or off in the middle
			// of a call changes which hooks run.
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_3, this, this,
							new Object[] { objectName, folderName, selectDql, timeInterval });
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// No argument is checked for null here.
			this.m_objectName = objectName;
			this.m_folderName = folderName;
			this.m_selectDql = selectDql;
			this.m_timeInterval = timeInterval;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_3, this, this,
							new Object[] { objectName, folderName, selectDql, timeInterval });
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_3, this, this,
							new Object[] { objectName, folderName, selectDql, timeInterval });
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			// The throwable is caught only so it can be reported, and is rethrown as is, so
			// callers see the original error.
			throw t;
		}
	}

	ModificationRecord update(final IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_0, this, this, session);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Fails with the unchecked DfRuntimeException and message id DFC_ACS_NO_TX before any
			// repository call is made.
			if (!session.isTransactionActive()) {
				throw new DfRuntimeException("DFC_ACS_NO_TX");
			}
			// retrieveRecord assigns m_record only when the query returns a row, so createRecord
			// runs only when no record has been found on this or any earlier call.
			this.retrieveRecord(session);
			if (this.m_record == null) {
				this.createRecord(session);
			}
			try {
				// Reloads the object by the stored id, locks, reverts and saves it, then rebuilds
				// the record from the id and stamp it holds after the save, with a new TimeData
				// from m_timeInterval.
				final IDfSysObject object = (IDfSysObject) session.getObject(this.m_record.getObjectId());
				object.lock();
				object.revert();
				object.save();
				this.m_record = new ModificationRecord(object.getObjectId(), object.getVStamp(), this.m_timeInterval);
			} catch (DfException ex) {
				// Only a DfException whose message id contains DM_API_E_EXIST is handled, and any
				// other one propagates. In that case the stored id no longer finds an object, so
				// the record is dropped and createRecord looks it up again or makes a new one. The
				// record returned on this path comes straight from createRecord, without the lock
				// and save.
				if (ex.getMessageId().indexOf("DM_API_E_EXIST") <= -1) {
					throw ex;
				}
				this.m_record = null;
				this.createRecord(session);
			}
			final ModificationRecord record = this.m_record;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_0, this, this, session);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						record, joinPoint);
			}
			return record;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_0, this, this, session);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	private void createRecord(final IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_1, this, this, session);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			// Logged on every call, including the first creation, with the object name and the
			// session's repository name as arguments.
			DfLogger.warn(this, "DFC_RECREATING_MASTER_CHANGE_RECORD",
					new String[] { this.m_objectName, session.getDocbaseName() }, null);
			// Both callers enter with m_record null, so a new object is created exactly when this
			// query returns no row, and a marker made since the caller's own lookup is reused.
			this.retrieveRecord(session);
			if (this.m_record == null) {
				// The whole folder path is created with ACL BOF_acl in domain dm_dbo before the
				// object is linked into it.
				FolderUtil.createFolders(session, this.m_folderName, "BOF_acl", "dm_dbo");
				final IDfSysObject sysObject = (IDfSysObject) session.newObject("dm_sysobject");
				sysObject.setObjectName(this.m_objectName);
				sysObject.link(this.m_folderName);
				// The marker itself gets a different ACL, BOF_acl2, and is hidden.
				sysObject.setACLName("BOF_acl2");
				sysObject.setACLDomain("dm_dbo");
				sysObject.setHidden(true);
				sysObject.save();
				// Reloads the object after the save, before its id and stamp are read into the new
				// record.
				sysObject.fetch(null);
				this.m_record = new ModificationRecord(sysObject.getObjectId(), sysObject.getVStamp(),
						this.m_timeInterval);
			}
			// A void method passes null as its result to the after-returning hook.
			final Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_1, this, this, session);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_1, this, this, session);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	private void retrieveRecord(final IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint);
			}
			final IDfQuery query = new DfQuery();
			query.setDQL(this.m_selectDql);
			IDfCollection collection = null;
			try {
				// Only the first row is read; further rows are ignored, and an empty result leaves
				// m_record as it was.
				collection = query.execute(session, 1);
				if (collection.next()) {
					final IDfId id = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
					final int vStamp = collection.getInt(DfDocbaseConstants.I_VSTAMP);
					this.m_record = new ModificationRecord(id, vStamp, this.m_timeInterval);
				}
			} finally {
				// collection stays null when execute throws, so the close is skipped; otherwise it
				// is closed even when reading a column fails.
				if (collection != null) {
					collection.close();
				}
			}
			final Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspectInstance = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ModificationManagerUpdate.ajc$tjp_2, this, this, session);
				}
				aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	static {
		try {
			// Runs once at class load. The first argument of each signature is a modifier value
			// written as a string: 0 for package access and 2 for private, as in
			// java.lang.reflect.Modifier.
			final Factory factory = new Factory("ModificationManagerUpdate.java",
					Class.forName("com.seldevia.fc.client.acs.impl.common.modification.ModificationManagerUpdate"));
			ajc$tjp_0 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("0", "update",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationManagerUpdate",
							"com.seldevia.fc.client.IDfSession:", "session:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord"), 35);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig("2", "createRecord",
									"com.seldevia.fc.client.acs.impl.common.modification.ModificationManagerUpdate",
									"com.seldevia.fc.client.IDfSession:", "session:",
									"com.seldevia.fc.common.DfException:", "void"), 78);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig("2", "retrieveRecord",
									"com.seldevia.fc.client.acs.impl.common.modification.ModificationManagerUpdate",
									"com.seldevia.fc.client.IDfSession:", "session:",
									"com.seldevia.fc.common.DfException:", "void"), 103);
			ajc$tjp_3 = factory
					.makeSJP(
							"initialization",
							factory.makeConstructorSig("0",
									"com.seldevia.fc.client.acs.impl.common.modification.ModificationManagerUpdate",
									"java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.acs.impl.common.util.ITimeInterval:",
									"objectName:folderName:selectDql:timeInterval:", ""), 26);
		} catch (Throwable t) {
			// Any failure here is rethrown unchecked, so the class fails to initialize.
			throw rethrow$(t);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable escape a static initializer, which cannot
		// declare it; the RuntimeException return value is never produced.
		throw (T) thrown;
	}
}
