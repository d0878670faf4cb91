package com.seldevia.fc.client.content.internal;

import java.io.Externalizable;

/**
 * The result of storing one piece of content: its related ids and its storage information. It
 * can be written out and read back, so a result made elsewhere can be recorded here.
 */
public interface IContentStoreResult extends Externalizable
{
    /**
     * Names the content object, format, store and partition that the storage information belongs
     * to.
     */
    public IContentDataRelatedIds getContentDataRelatedIds();

    public IContentStorageInfo getContentStorageInfo();
}
