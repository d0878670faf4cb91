package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * The replica specific behaviour of a persistent object class, kept beside the replica it
 * serves.
 */
public class ReplicaHelper
{
    private final IReplica m_replica;

    public ReplicaHelper(IReplica replica)
    {
        m_replica = replica;
    }

    protected final IReplica getReplica()
    {
        return m_replica;
    }

    /**
     * Called before the changes of the replica move to the master: the values changed on the
     * replica are carried over to it.
     */
    public void preGlobalChangeMasterSetup(IPersistentObject master) throws DfException
    {
        // The cast requires every IReplica given to this helper to be an IPersistentObject too.
        IPersistentObject replica = (IPersistentObject) m_replica;
        // Only values modified on the replica are copied; the master's other values stay as they
        // are.
        master.getData(true).copyModifiedValuesFrom(replica.getData(false));
    }

    /**
     * Refreshes the replica from its source when the replica's data is no longer current.
     */
    protected void validateReplicaCurrent() throws DfException
    {
        // Attributes only: content, ACL and relations are not refreshed here.
        if (!((IPersistentObject) m_replica).isCurrentWithServer())
            m_replica.refreshReplica(false, false, false);
    }
}
