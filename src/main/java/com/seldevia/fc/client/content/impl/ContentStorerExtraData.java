package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * The store specific values a store gathered for one push.
 */
public class ContentStorerExtraData implements IContentStorerExtraData
{
    private final ITypedData m_extraData;

    public ContentStorerExtraData(ITypedData extraData)
    {
        // The same typed data is held and returned, so later changes to it show through.
        m_extraData = extraData;
    }

    public ITypedData getExtraData()
    {
        return m_extraData;
    }
}
