/*
 * Reads a server-side puller block by block over the session's docbase connection. It asks for
 * numbered blocks in order from zero and stops once the server flags a block as the last. hasNext,
 * nextBlock and close share the open flag and the more-blocks flag, so every read after close
 * fails with IllegalStateException, while a second close does nothing.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import java.util.NoSuchElementException;

/**
 * Pulls the blocks of a puller the server already opened, by its handle. It cannot seek.
 */
final class NetworkPuller implements IPuller
{
    private final ISession m_session;
    private final int m_pullerHandle;
    private final boolean m_closeSession;
    /**
     * Number of the next block to request; starts at 0 and grows by one with each nextBlock call.
     */
    private int m_nextBlockNumber;
    private boolean m_maybeMore = true;
    private boolean m_open = true;

    /**
     * @param closeSession whether close also disconnects the session
     */
    NetworkPuller(ISession session, int pullerHandle, boolean closeSession)
    {
        m_session = session;
        m_pullerHandle = pullerHandle;
        m_closeSession = closeSession;
    }

    public byte[] nextBlock() throws DfException
    {
        if (!hasNext())
            throw new NoSuchElementException();
        BooleanHolder last = new BooleanHolder();
        byte[] block = m_session.getDocbaseConnection().getBlock(m_pullerHandle, m_nextBlockNumber++, last);
        // A block flagged last ends the stream; until then hasNext stays true, so one more call
        // may still be made.
        m_maybeMore = !last.value;
        return block;
    }

    public boolean hasNext()
    {
        if (!m_open)
            throw new IllegalStateException("closed");
        return m_maybeMore;
    }

    public void close() throws DfException
    {
        if (!m_open)
            return;
        m_open = false;
        // Only a puller built with closeSession true disconnects the session; otherwise the
        // session stays with its owner.
        if (m_closeSession)
            m_session.disconnect();
    }

    public boolean isSeekable() throws DfException
    {
        return false;
    }

    public long seek(long offset, int root) throws DfException
    {
        throw new UnsupportedOperationException("Seek not supported");
    }
}
