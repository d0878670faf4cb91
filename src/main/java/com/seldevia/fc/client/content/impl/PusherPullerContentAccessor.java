/*
 * Reads and writes content through the content server. It builds a push storer for a write context
 * and a store-made puller stream for a read context, and it refuses deletes.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.common.DfException;

/**
 * Reaches content through the content server: pushes to write and pulls to read.
 */
class PusherPullerContentAccessor implements IContentAccessor
{
    private final ReadContentAccessorContext m_readContext;
    private final WriteContentAccessorContext m_writeContext;

    PusherPullerContentAccessor(ReadContentAccessorContext ctx)
    {
        m_readContext = ctx;
        m_writeContext = null;
    }

    PusherPullerContentAccessor(WriteContentAccessorContext ctx)
    {
        m_readContext = null;
        m_writeContext = ctx;
    }

    public IContentStorer getStorer() throws DfException
    {
        if (m_writeContext == null)
            throw new IllegalStateException("not a write");
        return new PushContentStorer(m_writeContext.getSession(), m_writeContext.getStore(), m_writeContext.getRelatedIds(), m_writeContext.getExtraData());
    }

    public ContentInputStream getStream() throws DfException
    {
        // Only a read of a content object works here; a read by handle has no content object and
        // is rejected.
        if (m_readContext == null || m_readContext.getContent() == null)
            throw new IllegalStateException("not a read of a content object");
        PullerInputStream stream = m_readContext.getStore().makePullerInputStream(m_readContext.getContent(), m_readContext.getSysObjectId(), m_readContext.isOther(), m_readContext.isUpdateAccessTime());
        // The same puller stream is both the data and the seeker, so seeks on the returned stream
        // move the puller.
        return new ContentInputStream(stream, stream);
    }

    public void delete() throws DfException
    {
        throw new UnsupportedOperationException("Content is deleted through the content server");
    }
}
