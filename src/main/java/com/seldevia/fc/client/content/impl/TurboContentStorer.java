/*
 * Puts off the choice of storage until the sizes are known. A data fork no larger than the
 * single-row limit is buffered in memory, and if no other fork follows, it becomes turbo storage
 * info that holds the bytes as a string. Otherwise the superclass push is started late through
 * startPush, and the data goes through the push steps whether it was buffered or not. A storer
 * that keeps everything in the row never opens a content session or pusher.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stores content of a turbo store: content that fits the content object's row (at most the
 * largest single-row size, with no other fork) is kept there, one byte per character; anything
 * else is pushed like in any other store.
 */
class TurboContentStorer extends PushContentStorer
{
    private final int m_maxSingleRowSize;
    /**
     * Kept here as well, since the superclass field is private and the row result needs the ids.
     */
    private final IContentDataRelatedIds m_relatedIds;

    TurboContentStorer(ISession session, TurboStore store, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, int maxSingleRowSize)
    {
        super(session, store, relatedIds, extraData);
        m_relatedIds = relatedIds;
        m_maxSingleRowSize = maxSingleRowSize;
    }

    /**
     * The push is started only when the content turns out not to fit the row.
     */
    public IContentStorerStep1 initialize() throws DfException
    {
        return new Step();
    }

    private IContentStorerStep1 startPush() throws DfException
    {
        return super.initialize();
    }

    private final class Step implements IContentStorerStep1, IContentStorerStep2, IContentStorerStep3
    {
        private IContentStorerStep2 m_pushStep2;
        private IContentStorerStep3 m_pushStep3;
        private byte[] m_data;
        private IContentStoreResult m_result;

        public IContentStorerStep2 storeData(IContentSource source, long size) throws DfException
        {
            // A negative size always goes to the push. With a limit of 2000, a size of 1500 is
            // buffered and a size of 2001 is pushed at once.
            if (size >= 0 && size <= m_maxSingleRowSize)
                m_data = readAll(source);
            else
                m_pushStep2 = startPush().storeData(source, size);
            return this;
        }

        public IContentStorerStep3 storeOther(final IContentSource source, long size) throws DfException
        {
            if (m_data != null)
            {
                if (source == null)
                {
                    // ISO-8859-1 maps each byte from 0 to 255 to one character, so a 1500-byte
                    // buffer becomes a 1500-character string; the length used is the count
                    // actually read, not the size passed in.
                    m_result = StorageApiFactory.getInstance().newRepositoryResult(m_relatedIds, StorageApiFactory.getInstance().newTurboStorageInfo(m_data.length, new String(m_data, StandardCharsets.ISO_8859_1)));
                    return this;
                }
                // An other fork rules out the row, so the buffered bytes are first pushed as the
                // data fork, replayed from memory.
                final byte[] data = m_data;
                m_pushStep2 = startPush().storeData(new IContentSource()
                {
                    public InputStream getInputStream()
                    {
                        return new ByteArrayInputStream(data);
                    }
                }, data.length);
            }
            // Reached either after the replay above or when storeData already started the push.
            m_pushStep3 = m_pushStep2.storeOther(source, size);
            return this;
        }

        public IContentStoreResult getResult() throws DfException
        {
            return m_result != null ? m_result : m_pushStep3.getResult();
        }
    }

    private static byte[] readAll(IContentSource source) throws DfException
    {
        InputStream stream = source.getInputStream();
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1;)
                out.write(buffer, 0, n);
            return out.toByteArray();
        }
        catch (IOException e)
        {
            throw DfException.convert(e);
        }
        finally
        {
            try
            {
                // A failure to close the source's stream is ignored, so it cannot hide the bytes
                // already read or an earlier error.
                stream.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
