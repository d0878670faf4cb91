package com.seldevia.fc.client.content.impl;

/**
 * What a delete of content needs: the store and the handle it keeps the content under.
 */
class DeleteContentContext
{
    private final Store m_store;
    private final String m_contentHandle;

    DeleteContentContext(Store store, String contentHandle)
    {
        m_store = store;
        m_contentHandle = contentHandle;
    }

    Store getStore()
    {
        return m_store;
    }

    String getContentHandle()
    {
        return m_contentHandle;
    }

    public String toString()
    {
        // The store is shown by its object id; a null store throws here.
        return "DeleteContentContext[store=" + m_store.getObjectId() + ", contentHandle=" + m_contentHandle + "]";
    }
}
