package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * Store specific values sent along with a push.
 */
public interface IContentStorerExtraData
{
    /**
     * Typed values passed to the store's storer along with the push.
     */
    public ITypedData getExtraData();
}
