package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * A cloud object store (dm_atmos_store). It is reached through the server or, when it names a
 * Java access plugin, through that plugin, as Store decides.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class AtmosStore extends Store {
    /**
     * No overrides: Store decides whether the server or a Java access plugin is used.
     */
    public AtmosStore() {
    }
}
