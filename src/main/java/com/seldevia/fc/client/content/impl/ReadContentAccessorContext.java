package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.IDfId;

/**
 * What a read of content needs: the store and either the content object (with the object read
 * for and the fork wanted) or the handle the store keeps the content under.
 */
class ReadContentAccessorContext
{
    private final Store m_store;
    private final IContent m_content;
    private final IDfId m_sysObjectId;
    private final boolean m_other;
    private final boolean m_updateAccessTime;
    private final String m_contentHandle;

    /**
     * The handle is left null, so accessors fall back to the content object's i_contents.
     */
    ReadContentAccessorContext(Store store, IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
    {
        m_store = store;
        m_content = content;
        m_sysObjectId = sysObjectId;
        m_other = other;
        m_updateAccessTime = updateAccessTime;
        m_contentHandle = null;
    }

    /**
     * A read by handle has no content object and no object id. It reads the data fork and never
     * updates the access time.
     */
    ReadContentAccessorContext(Store store, String contentHandle)
    {
        m_store = store;
        m_content = null;
        m_sysObjectId = null;
        m_other = false;
        m_updateAccessTime = false;
        m_contentHandle = contentHandle;
    }

    Store getStore()
    {
        return m_store;
    }

    /**
     * The content object, or null for a read by handle.
     */
    IContent getContent()
    {
        return m_content;
    }

    IDfId getSysObjectId()
    {
        return m_sysObjectId;
    }

    boolean isOther()
    {
        return m_other;
    }

    boolean isUpdateAccessTime()
    {
        return m_updateAccessTime;
    }

    /**
     * The handle given for a read by handle, or null.
     */
    String getContentHandle()
    {
        return m_contentHandle;
    }

    public String toString()
    {
        // Allows a null content object, but the store must not be null.
        return "ReadContentAccessorContext[store=" + m_store.getObjectId() + ", content=" + (m_content == null ? null : m_content.getObjectId()) + ", sysObjectId=" + m_sysObjectId + ", other=" + m_other + ", updateAccessTime=" + m_updateAccessTime + ", contentHandle=" + m_contentHandle + "]";
    }
}
