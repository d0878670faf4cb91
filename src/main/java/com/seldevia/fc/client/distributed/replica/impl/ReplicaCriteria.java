package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * Applies the implicit ReplicaObject aspect to every object flagged as a replica
 * (i_is_replica = true).
 */
public class ReplicaCriteria implements IAspectCriteria
{
    public boolean accept(ITypedData data)
    {
        // Types without i_is_replica are never replicas; the flag is read only after hasAttr
        // confirms it exists.
        return data != null && data.hasAttr(IS_REPLICA) && data.getBoolean(IS_REPLICA);
    }

    private static final String IS_REPLICA = "i_is_replica";
}
