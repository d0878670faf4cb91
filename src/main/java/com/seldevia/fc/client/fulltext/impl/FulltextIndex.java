package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * A full-text index of the repository (dm_fulltext_index): its name, the store whose content it
 * indexes and the location it is kept in. Its attributes are read and written through the typed
 * object accessors.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class FulltextIndex extends DfPersistentObject
{
    /**
     * No state of its own. All its data lives in the inherited persistent object attributes.
     */
    public FulltextIndex()
    {
    }
}
