/*
 * Carries the inputs of a content write (the store, the session, the related ids and the store's
 * extra data) to the storer an accessor builds; all fields are fixed at construction.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;

/**
 * What a write of content needs: the store, the session, the related ids and the store's extra
 * data.
 */
class WriteContentAccessorContext
{
    private final Store m_store;
    private final ISession m_session;
    private final IContentDataRelatedIds m_relatedIds;
    private final IContentStorerExtraData m_extraData;

    WriteContentAccessorContext(Store store, ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
    {
        m_store = store;
        m_session = session;
        m_relatedIds = relatedIds;
        m_extraData = extraData;
    }

    Store getStore()
    {
        return m_store;
    }

    ISession getSession()
    {
        return m_session;
    }

    IContentDataRelatedIds getRelatedIds()
    {
        return m_relatedIds;
    }

    IContentStorerExtraData getExtraData()
    {
        return m_extraData;
    }

    public String toString()
    {
        // Reads the store and the related ids, so both must be non-null; the session and extra
        // data are left out.
        return "WriteContentAccessorContext[store=" + m_store.getObjectId() + ", content=" + m_relatedIds.getContentObjectId() + ", format=" + m_relatedIds.getFormatId() + "]";
    }
}
