package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;

/**
 * One piece of content of a multi-push: its ids, its data and other sources with their sizes, and
 * the store's extra data.
 */
public class MultiPusherContentData
{
    private final IContentDataRelatedIds m_relatedIds;
    private final IContentSource m_dataSource;
    private final long m_dataSize;
    private final IContentSource m_otherSource;
    private final long m_otherSize;
    private final IContentStorerExtraData m_extraData;

    /**
     * Stores every value as given, with no checks. Each size belongs to the source beside it.
     */
    public MultiPusherContentData(IContentDataRelatedIds relatedIds, IContentSource dataSource, long dataSize, IContentSource otherSource, long otherSize, IContentStorerExtraData extraData)
    {
        m_relatedIds = relatedIds;
        m_dataSource = dataSource;
        m_dataSize = dataSize;
        m_otherSource = otherSource;
        m_otherSize = otherSize;
        m_extraData = extraData;
    }

    public IContentDataRelatedIds getRelatedIds()
    {
        return m_relatedIds;
    }

    public IContentSource getDataSource()
    {
        return m_dataSource;
    }

    public long getDataSize()
    {
        return m_dataSize;
    }

    /**
     * The other (resource fork) data, or null when there is none.
     */
    public IContentSource getOtherSource()
    {
        return m_otherSource;
    }

    /**
     * Kept as given; nothing here ties it to whether getOtherSource returns null.
     */
    public long getOtherSize()
    {
        return m_otherSize;
    }

    public IContentStorerExtraData getExtraData()
    {
        return m_extraData;
    }
}
