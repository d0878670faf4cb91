package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * Applies the implicit MirrorObject aspect to reference (mirror) objects: those flagged
 * i_is_reference = true and not replicas, as DfReference leaves a mirror it has fixed.
 */
public class MirrorObjectCriteria implements IAspectCriteria
{
    public boolean accept(ITypedData data)
    {
        // Null data or a missing i_is_reference attribute means the object is not a mirror.
        if(data == null || !data.hasAttr(IS_REFERENCE) || !data.getBoolean(IS_REFERENCE))
            return false;
        // A missing i_is_replica attribute counts as not a replica.
        return !data.hasAttr(IS_REPLICA) || !data.getBoolean(IS_REPLICA);
    }

    private static final String IS_REFERENCE = "i_is_reference";
    private static final String IS_REPLICA = "i_is_replica";
}
