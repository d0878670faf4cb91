/*
 * Exposes a ContentCollection through the public content-collection interface. Each buffer, size
 * and seek call is passed straight to the wrapped collection, while CollectionHandle, which gets
 * the same object in the constructor, handles rows and state.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.impl.collection.CollectionHandle;
import com.seldevia.fc.common.DfException;
import java.io.ByteArrayInputStream;

/**
 * The collection handle given out for a content collection.
 */
class ContentCollectionHandle extends CollectionHandle implements IDfContentCollection
{
    private final ContentCollection m_collection;

    ContentCollectionHandle(ContentCollection collection)
    {
        super(collection);
        m_collection = collection;
    }

    /**
     * Each call wraps the current buffer in a new stream, so reading it does not use up the row;
     * the stream is empty before the first next() and right after a seek.
     */
    public ByteArrayInputStream getCurrentBuffer() throws DfException
    {
        return m_collection.getCurrentBuffer();
    }

    public int getBufferSize() throws DfException
    {
        return m_collection.getBufferSize();
    }

    public int getCurrentLength() throws DfException
    {
        return m_collection.getCurrentLength();
    }

    public int getContentSize() throws DfException
    {
        // Returns -1 for content larger than Integer.MAX_VALUE; getFullContentSize gives the true
        // size then.
        return m_collection.getContentSize();
    }

    public long getFullContentSize() throws DfException
    {
        return m_collection.getFullContentSize();
    }

    public boolean isSeekable() throws DfException
    {
        return m_collection.isSeekable();
    }

    public long getBytePosition() throws DfException
    {
        return m_collection.getBytePosition();
    }

    /**
     * The int position is widened to long and takes the same path as seekEx.
     */
    public void seek(int position, int root) throws DfException
    {
        m_collection.seekEx(position, root);
    }

    public void seekEx(long position, int root) throws DfException
    {
        m_collection.seekEx(position, root);
    }
}
