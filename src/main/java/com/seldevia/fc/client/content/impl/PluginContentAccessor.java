/*
 * Serves reads, writes and deletes of content through the store's plugin accessor obtained from
 * StoreAccessorUtil, without the content server. Each constructor keeps exactly one of the three
 * contexts and leaves the others null, and each operation first checks that its own context is
 * present. An accessor built for a read therefore rejects getStorer and delete with
 * IllegalStateException. Writes go through the nested storer, whose single data write yields the
 * handle that getResult turns into plugin storage info.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStorePolicy;
import com.seldevia.storage.IStoreWriteResult;
import com.seldevia.storage.impl.StoreAccessorUtil;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

/**
 * Reaches content through the store's plugin, straight from this client. Content is known to the
 * plugin by the handle kept in the content object's i_contents.
 */
class PluginContentAccessor implements IContentAccessor
{
    private final Store m_store;
    private final ReadContentAccessorContext m_readContext;
    private final WriteContentAccessorContext m_writeContext;
    private final DeleteContentContext m_deleteContext;

    PluginContentAccessor(ReadContentAccessorContext ctx)
    {
        m_store = ctx.getStore();
        m_readContext = ctx;
        m_writeContext = null;
        m_deleteContext = null;
    }

    PluginContentAccessor(WriteContentAccessorContext ctx)
    {
        m_store = ctx.getStore();
        m_readContext = null;
        m_writeContext = ctx;
        m_deleteContext = null;
    }

    PluginContentAccessor(DeleteContentContext ctx)
    {
        m_store = ctx.getStore();
        m_readContext = null;
        m_writeContext = null;
        m_deleteContext = ctx;
    }

    public IContentStorer getStorer() throws DfException
    {
        if (m_writeContext == null)
            throw new IllegalStateException("not a write");
        return new PluginStorer(StoreAccessorUtil.getStoreAccessor(m_store), m_writeContext.getRelatedIds());
    }

    public ContentInputStream getStream() throws DfException
    {
        if (m_readContext == null)
            throw new IllegalStateException("not a read");
        if (m_readContext.isOther())
            throw new UnsupportedOperationException("Other content is not supported by store plugins");
        // A read by handle uses the handle given in the context; a read of a content object falls
        // back to its contents value, which holds the plugin's handle.
        String handle = m_readContext.getContentHandle();
        if (handle == null)
            handle = m_readContext.getContent().getContents();
        InputStream stream = StoreAccessorUtil.readContent(StoreAccessorUtil.getStoreAccessor(m_store), handle);
        // Plugin streams cannot seek, so the stream is paired with a seeker that rejects seeking.
        return new ContentInputStream(stream, new UnsupportedSeeker());
    }

    public void delete() throws DfException
    {
        if (m_deleteContext == null)
            throw new IllegalStateException("not a delete");
        // Deletes by the handle in the delete context; no content object is consulted.
        StoreAccessorUtil.delete(StoreAccessorUtil.getStoreAccessor(m_store), m_deleteContext.getContentHandle());
    }

    /**
     * Writes the data fork through the plugin; the plugin's handle becomes the content's
     * i_contents.
     */
    private static final class PluginStorer implements IContentStorer, IContentStorerStep1, IContentStorerStep2, IContentStorerStep3
    {
        private final IStoreAccessor m_accessor;
        private final IContentDataRelatedIds m_relatedIds;
        private String m_handle;
        private long m_size;

        PluginStorer(IStoreAccessor accessor, IContentDataRelatedIds relatedIds)
        {
            m_accessor = accessor;
            m_relatedIds = relatedIds;
        }

        /**
         * There is nothing to prepare before the data arrives, so the storer itself serves as
         * every step of the chain.
         */
        public IContentStorerStep1 initialize() throws DfException
        {
            return this;
        }

        public IContentStorerStep2 storeData(IContentSource source, long size) throws DfException
        {
            InputStream stream = source.getInputStream();
            try
            {
                // The plugin is given no extra properties and no store policies; the handle it
                // returns identifies the new content from then on.
                IStoreWriteResult result = StoreAccessorUtil.create(m_accessor, stream, size, new HashMap<String, String>(), Collections.<IStorePolicy>emptySet());
                m_handle = result.getHandle();
                // The size recorded is the one the caller passed, not a count of the bytes read.
                m_size = size;
            }
            finally
            {
                try
                {
                    // The source's stream is closed here whether or not the plugin write
                    // succeeded, so the caller need not close it.
                    stream.close();
                }
                catch (IOException e)
                {
                    throw DfException.convert(e);
                }
            }
            return this;
        }

        public IContentStorerStep3 storeOther(IContentSource source, long size) throws DfException
        {
            // A null other source is the normal case with no other fork and passes through; any
            // real other fork is refused.
            if (source != null)
                throw new UnsupportedOperationException("Other content is not supported by store plugins");
            return this;
        }

        public IContentStoreResult getResult() throws DfException
        {
            return StorageApiFactory.getInstance().newRepositoryResult(m_relatedIds, StorageApiFactory.getInstance().newPluginStorageInfo(m_handle, m_size));
        }

        /**
         * Nothing to release: storeData already closed the only stream it opened.
         */
        public void close()
        {
        }
    }
}
