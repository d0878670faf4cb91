package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * A blob store (dm_blobstore): content kept by the server in database rows. Reads and writes go
 * through the server like those of every store, so all behaviour comes from Store.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class BlobStore extends Store {
    /**
     * No overrides: all reading and writing behaviour comes from Store.
     */
    public BlobStore() {
    }
}
