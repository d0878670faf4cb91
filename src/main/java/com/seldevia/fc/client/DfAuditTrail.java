package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * An audit trail entry (dm_audittrail). Entries are written by the server; the client can ask the
 * server to verify an entry's signature.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfAuditTrail extends DfPersistentObject implements IDfAuditTrail
{
    public DfAuditTrail()
    {
    }

    public boolean verifyAudit() throws DfException
    {
        // The check runs on the server through the docbase API, keyed by this entry's object id.
        // Nothing is verified on the client.
        return getDocbaseApi().verifyAuditRecord(getObjectId());
    }
}
