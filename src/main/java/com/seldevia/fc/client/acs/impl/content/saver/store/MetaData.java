package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;

/**
 * What is known about a content object to be stored: its content metadata and where it is
 * parked.
 */
class MetaData
{
    private final ContentMetaData m_contentMetaData;
    private final IParkedContentInfo m_parkedContentInfo;

    /**
     * The parked info may be null for content that is not parked.
     */
    MetaData(ContentMetaData contentMetaData, IParkedContentInfo parkedContentInfo)
    {
        m_contentMetaData = contentMetaData;
        m_parkedContentInfo = parkedContentInfo;
    }

    ContentMetaData getContentMetaData()
    {
        return m_contentMetaData;
    }

    /**
     * Where the content is parked, or null when it is not parked.
     */
    IParkedContentInfo getParkedContentInfo()
    {
        return m_parkedContentInfo;
    }
}
