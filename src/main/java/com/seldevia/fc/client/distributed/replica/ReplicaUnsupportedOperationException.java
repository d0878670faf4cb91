/*
 * Exception for operations a replica cannot perform; the static factory builds it with a fixed
 * message id and the replica's id as the only message argument.
 */
package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The operation cannot be done on a replica.
 */
public class ReplicaUnsupportedOperationException extends DfException
{
    protected ReplicaUnsupportedOperationException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static ReplicaUnsupportedOperationException newReplciaUnsupporedOperationException(IDfId replicaId)
    {
        return new ReplicaUnsupportedOperationException("DM_REPLICA_E_UNSUPPORTED_OPERATION", new Object[] { replicaId });
    }
}
