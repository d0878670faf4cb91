package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * An external store of type dm_extern_file: files of the server's file system. It behaves as every ExternalStore.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class ExternalFileStore extends ExternalStore {
    /**
     * Adds nothing, so immutability follows ExternalStore: the preference or a_content_static.
     */
    public ExternalFileStore() {
    }
}
