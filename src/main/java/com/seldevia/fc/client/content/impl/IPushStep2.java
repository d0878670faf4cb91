package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;

/**
 * The last step of a push; its result can be recorded on a content through recordStoreResult.
 */
interface IPushStep2
{
    /**
     * @param ocs the other data, or null when there is none
     */
    public IContentStoreResult pushOther(IContentSource ocs, long otherSize) throws DfException;
}
