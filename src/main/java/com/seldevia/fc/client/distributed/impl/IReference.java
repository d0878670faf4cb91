package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.distributed.IDfReference;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Reference as the client library sees it.
 */
public interface IReference extends IDfReference
{
    /**
     * The source object the reference binds to; for a replica reference the master when
     * getMasterBinding is true.
     */
    IPersistentObject dereferenceMirror(boolean getMasterBinding) throws DfException;
}
