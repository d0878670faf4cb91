package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.MirrorACLManager;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference {
	private static String REFERENCE_DB_NAME;
	private static String REFERENCE_BY_ID;
	private static String REFERENCE_BY_NAME;
	private static String MIRROR_OBJECT_ID;
	private static String REF_CREATOR;
	private static String REF_OBJECT_ID;
	private static String REF_VERSION_ID;
	private static String REPLICA_SOURCE;
	private static String REPLICA_MASTER;
	private static String REFERENCE_INFO;
	private static String GLOBAL_VSTAMP;
	private static String REF_ACL_NAME;
	private static String REF_ACL_DOMAIN;
	private static String REF_ACL_VSTAMP;
	private static String NULL_REF_FLAG;
	private static String USAGE_COUNT;

	@Override
	protected void init()
			throws DfException {
		super.init();
		if (isNew()) {
			setBindingLabel("CURRENT");
			setRefreshInterval(1440);
		}
	}

	private void create(boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		validateReferenceBy();
		if (StringUtil.isEmptyOrNull(getBindingCondition())) {
			setBindingCondition("VERSION_LABEL");
		}
		BindingCondition bindCondition = BindingCondition.getFromName(getBindingCondition());
		String bindingLabel = getBindingLabel();
		if (StringUtil.isEmptyOrNull(bindingLabel)) {
			setBindingLabel("CURRENT");
		}
		// A zero interval is replaced by the same default that init gives new objects.
		if (getRefreshInterval() == 0) {
			setRefreshInterval(1440);
		}

		ISysObject source = getSourceObjectForCreate(bindCondition);
		// This overwrites any database name the caller supplied with the source's repository name.
		setReferenceDbName(source.getObjectSession().getDocbaseName());
		ISession session = getObjectSession();
		ILiteType mirrorType = getCompatibleType(session, source.getLiteType());
		final ISysObject mirror = (ISysObject) session.newObject(mirrorType.getName());
		ISession sourceSession = source.getObjectSession();
		final MirrorACLManager aclSetter = new MirrorACLManager(session, source);
		// The source's values are copied first so that the folder, fixMirror and ACL settings
		// applied next are not overwritten.
		mirror.getData(true).copyValuesFrom(source.getData(false));
		mirror.setFoldersForNewMirrorObject(getLocalFolder());
		fixMirror(mirror);
		aclSetter.setMirrorACL(mirror);
		ITypedData data = getData(true);
		data.setString(REF_CREATOR, session.getLoginUserName());
		data.setId(MIRROR_OBJECT_ID, mirror.getObjectId());
		data.setInt(USAGE_COUNT, 0);
		data.setInt(NULL_REF_FLAG, 0);
		data.setInt(GLOBAL_VSTAMP, source.getVStamp());
		data.setString(REF_ACL_NAME, source.getACLName());
		data.setString(REF_ACL_DOMAIN, source.getACLDomain());
		data.setInt(REF_ACL_VSTAMP, aclSetter.getRefACLVstamp());
		// Reference info supplied by the caller is kept; it is derived only when empty.
		if (StringUtil.isEmptyOrNull(data.getString(REFERENCE_INFO))) {
			data.setString(REFERENCE_INFO, deriveRefInfo());
		}
		setLocalFolderLink("");
		// Version-label binding stores the chronicle id as the referenced object plus the exact
		// version id; any other binding stores only the source's object id.
		if (bindCondition == BindingCondition.VERSION_LABEL) {
			data.setId(REF_OBJECT_ID, source.getChronicleId());
			data.setId(REF_VERSION_ID, source.getObjectId());
		} else {
			data.setId(REF_OBJECT_ID, source.getObjectId());
		}
		if (source.isReplica()) {
			updateForReplica(source, sourceSession);
		}
		// mirror and reference are saved together in one transaction
		new TransactionalFunctor(getObjectSession(), new Functor() {
			@Override
			public Object evaluate()
					throws DfException {
				saveForCreate(mirror, keepLock, versionLabels, extendedArgs);
				return null;
			}

		}).evaluate();
	}

	private void saveForCreate(ISysObject mirrorObject, boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		// The mirror is saved before the reference, inside the same transaction started by create.
		mirrorObject.save();
		mirrorObject.scheduleClassRebuilding();
		super.doSave(keepLock, versionLabels, extendedArgs);
	}

	private void updateForReplica(ISysObject sourceObject, ISession sourceSession)
			throws DfException {
		ITypedData data = getData(true);
		IDfReference sourceRef = ReferenceFinder.getForMirrorId(sourceObject.getObjectId(), sourceSession);
		if (isNew()) {
			data.setId(REPLICA_SOURCE, sourceObject.getObjectId());
			data.setId(REPLICA_MASTER, sourceRef.getReplicaMasterId());
		}
		// This replaces the source's vstamp written earlier with the global vstamp held by the
		// source's own reference; replica source and master are written only for a new reference.
		data.setInt(GLOBAL_VSTAMP, sourceRef.getGlobalVStamp());
	}

	@Override
	protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		// New references always go through create, which also builds and saves the mirror.
		if (isNew()) {
			create(keepLock, versionLabels, extendedArgs);
		} else {
			super.doSave(keepLock, versionLabels, extendedArgs);
		}
	}

	private void validateReferenceBy()
			throws DfException {
		String referenceByName = getReferenceByName();
		IDfId referenceById = getReferenceById();
		String referenceDbName = getReferenceDbName();
		// Exactly one of reference-by-name or reference-by-id must be set, and binding by name
		// also needs the database name. Violations throw IllegalStateException, not DfException.
		if (StringUtil.isEmptyOrNull(referenceByName) && referenceById.isNull()) {
			throw new IllegalStateException("Either " + REFERENCE_BY_NAME + " or " + REFERENCE_BY_ID + " must be set.");
		}
		if ((!StringUtil.isEmptyOrNull(referenceByName)) && (!referenceById.isNull())) {
			throw new IllegalStateException("Both " + REFERENCE_BY_NAME + " amd " + REFERENCE_BY_ID + " may not be set.");
		}
		if ((referenceById.isNull()) && (StringUtil.isEmptyOrNull(referenceDbName))) {
			throw new IllegalStateException("For name binding " + REFERENCE_DB_NAME + " must be set.");
		}
	}
}
