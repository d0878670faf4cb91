package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.IDfId;

/**
 * The ids that tie a piece of content to its content object, format, store and partition.
 */
public interface IContentDataRelatedIds
{
    public IDfId getContentObjectId();

    public IDfId getFormatId();

    public IDfId getStoreId();

    /**
     * Passed on with the ids when newContentStorer makes a storer for this content.
     */
    public int getPartition();
}
