package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * A replica: a local copy of an object of another repository, refreshed from its source.
 */
public interface IDfReplica
{
    /**
     * The source object of the replica, fetched from its repository.
     */
    IDfSysObject dereferenceReplica(boolean refresh) throws DfException;

    /**
     * Each flag adds one part to the refresh: content, ACL, relations. ReplicaHelper passes all
     * three as false.
     */
    void refreshReplica(boolean refreshContent, boolean refreshACL, boolean refreshRelations) throws DfException;
}
