package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.BooleanHolder;

/**
 * Reads one content from the server block by block. The puller is made on the server when an
 * instance is constructed, and every later call refers to its handle. Calls lock the connection,
 * so they never interleave with other users of it.
 */
public class RawPuller
{
    public RawPuller(IDocbaseConnection connection, IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId,
                     int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate)
        throws DfException
    {
        // The connection is stored before the lock is taken because it is the lock; every later
        // call locks this same object.
        m_connection = connection;
        synchronized (m_connection)
        {
            m_handle = m_connection.getDocbaseApi().makePuller(storeId, contentId, sysobjId, formatId, storeTicket,
                                                                isOffline, isOther, compression, noAccessUpdate);
        }
    }

    /**
     * Returns block blockNumber (counted from 0); isLastBlock is set when it is the last one.
     */
    public byte[] getBlock(int blockNumber, BooleanHolder isLastBlock) throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getBlock(m_handle, blockNumber, isLastBlock);
        }
    }

    /**
     * Asks the server whether this content allows seek and seek64.
     */
    public boolean isSeekable() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().isSeekable(m_handle);
        }
    }

    /**
     * Moves the read position; direction says what the offset counts from. Returns the new
     * position.
     */
    public long seek(long offset, int direction) throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().seek(m_handle, offset, direction);
        }
    }

    /**
     * Same as seek, made through the server's seek64 call.
     */
    public long seek64(long offset, int direction) throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().seek64(m_handle, offset, direction);
        }
    }

    public boolean endPull() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().endPull(m_handle);
        }
    }

    public boolean killPuller() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().killPuller(m_handle);
        }
    }

    /**
     * The handle never changes after construction and means something only on m_connection.
     */
    public int getHandle()
    {
        return m_handle;
    }

    private final IDocbaseConnection m_connection;
    /**
     * Handle the server gave the puller; each call below passes it to the server.
     */
    private final int m_handle;
}
