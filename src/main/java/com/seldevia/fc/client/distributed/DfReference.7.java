package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfReference extends DfPersistentObject implements IReference {
	/**
	 * Each accessor below passes one of these attribute names to the inherited typed getter or
	 * setter.
	 */
	private static String REFERENCE_BY_ID;
	private static String REFERENCE_BY_NAME;
	private static String BINDING_CONDITION;
	private static String BINDING_LABEL;
	private static String LOCAL_FOLDER_LINK;
	private static String REF_VERSION_ID;
	private static String REPLICA_SOURCE;
	private static String REPLICA_MASTER;
	private static String REPLICA_JOB_ID;
	private static String REFRESH_STATUS;
	private static String USAGE_COUNT;

	public String getRefreshStatus() throws DfException {
		return getString(REFRESH_STATUS);
	}

	/**
	 * Kept private, so code outside this class can read the refresh status but cannot change it.
	 */
	private void setRefreshStatus(String status) throws DfException {
		setString(REFRESH_STATUS, status);
	}

	/**
	 * The version, job, master and source ids are read-only here, because this class offers no
	 * setters for them.
	 */
	public IDfId getRefVersionId() throws DfException {
		return getId(REF_VERSION_ID);
	}

	public IDfId getReplicaJobId() throws DfException {
		return getId(REPLICA_JOB_ID);
	}

	public IDfId getReplicaMasterId() throws DfException {
		return getId(REPLICA_MASTER);
	}

	public IDfId getReplicaSourceId() throws DfException {
		return getId(REPLICA_SOURCE);
	}

	public int getUsageCount() throws DfException {
		return getInt(USAGE_COUNT);
	}

	/**
	 * Unlike the other setters here, this one writes through setIntRaw rather than a typed setter
	 * such as setString or setId.
	 */
	public void setUsageCount(int usageCount) throws DfException {
		setIntRaw(USAGE_COUNT, usageCount);
	}

	public void setBindingCondition(String bindingCondition) throws DfException {
		setString(BINDING_CONDITION, bindingCondition);
	}

	public void setBindingLabel(String bindingLabel) throws DfException {
		setString(BINDING_LABEL, bindingLabel);
	}

	public void setLocalFolderLink(String localFolderLink) throws DfException {
		setString(LOCAL_FOLDER_LINK, localFolderLink);
	}

	public void setReferenceById(IDfId referenceById) throws DfException {
		setId(REFERENCE_BY_ID, referenceById);
	}

	public void setReferenceByName(String referenceByName) throws DfException {
		setString(REFERENCE_BY_NAME, referenceByName);
	}

}
