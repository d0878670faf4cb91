package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Sysobject variant of the persistent object copy. Besides the generic id remapping, the replica
 * of a version tree root must be its own chronicle, and the version label the refresh was asked
 * for is kept on the replica.
 */
public class SysObjectCopyOperation extends PersistentObjectCopyOperation
{
    public SysObjectCopyOperation(IDfSession sourceSession, IDfSession targetSession, RefreshHelper refreshHelper, IDfId sourceId, IDfId localId, IDfId globalId, IDfId sourceChronicleId, boolean localObjectExists, long localVStamp, long sourceVStamp, String versionLabel)
    {
        super(sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, localObjectExists, localVStamp, sourceVStamp);
        m_sourceChronicleId = sourceChronicleId;
        m_versionLabel = versionLabel;
    }

    @Override
    protected void processReplica()
        throws DfException
    {
        // Runs after the generic processing, so the chronicle id and version label set below are
        // the last writes to transferObject.
        super.processReplica();
        if(m_sourceChronicleId != null && !m_sourceChronicleId.isNull())
        {
            IDfId localChronicleId;
            // The root's chronicle id is its own id, which maps to the replica being written now.
            if(m_sourceChronicleId.equals(m_sourceId))
                localChronicleId = m_localId;
            else
                localChronicleId = m_refreshHelper.getIdRemapHelper().getReplicaID(m_sourceChronicleId);
            // When the chronicle's replica id is not known, i_chronicle_id is left as the generic
            // processing set it.
            if(localChronicleId != null)
                transferObject.setId("i_chronicle_id", localChronicleId);
        }
        // The label is appended only when it is absent, so a repeated refresh does not add it
        // twice. A null or empty label is skipped.
        if(m_versionLabel != null && m_versionLabel.length() > 0 && transferObject.findString("r_version_label", m_versionLabel) < 0)
            transferObject.appendString("r_version_label", m_versionLabel);
    }

    public IDfId getSourceChronicleId()
    {
        return m_sourceChronicleId;
    }

    public String getVersionLabel()
    {
        return m_versionLabel;
    }

    protected final IDfId m_sourceChronicleId;
    protected final String m_versionLabel;
}
