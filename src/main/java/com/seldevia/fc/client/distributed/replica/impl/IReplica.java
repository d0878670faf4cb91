package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A replica as the replica helpers see it. A change of global attributes goes to the master,
 * the source object; local changes stay on the replica.
 */
public interface IReplica extends IDfReplica
{
    /**
     * The replica's own object id; the master is a different object, reached through getMaster.
     */
    IDfId getObjectId() throws DfException;

    /**
     * The session holding the replica, not the repository of the master.
     */
    ISession getObjectSession();

    /**
     * True once the replica has switched to making its changes on the master.
     */
    boolean isGlobalChange();

    /**
     * The master of the replica; asking for it switches the replica to global change.
     */
    IPersistentObject getMaster() throws DfException;

    /**
     * Saves the replica itself, without passing the save on to the master.
     */
    void localSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException;

    /**
     * Fails when the master or the reference changed since the replica was refreshed.
     */
    void validateMasterAndReferenceVStamps() throws DfException;

    /**
     * Fails inside a transaction, as changes to master and replica cannot be rolled back
     * together.
     */
    void validateNoXact() throws DfException;
}
