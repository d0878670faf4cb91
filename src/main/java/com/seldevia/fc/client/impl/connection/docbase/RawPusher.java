package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;

/**
 * Sends one content to a store on the server. The pusher is made on the server when an instance
 * is constructed, and every later call refers to its handle. Calls lock the connection, so they
 * never interleave with other users of it.
 */
public class RawPusher
{
    public RawPusher(IDocbaseConnection connection, IDfId storeId, boolean compression) throws DfException
    {
        // The connection is stored first because it is the lock that guards the server call below.
        m_connection = connection;
        synchronized (m_connection)
        {
            m_handle = m_connection.getDocbaseApi().makePusher(storeId, compression);
        }
    }

    /**
     * Announces the content to push; the size is given as its low and high 32-bit halves.
     */
    public boolean startPush(IDfId contentId, IDfId formatId, int storeTicket, int sizeLow, int sizeHigh, boolean isOther,
                             boolean compression, String encodedContentAttrs, ITypedData extraData, int partitionId)
        throws DfException
    {
        // A size of 5 GiB (5,368,709,120 bytes) goes as sizeHigh 1 and sizeLow 1,073,741,824.
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().startPush(m_handle, contentId, formatId, storeTicket, sizeLow, sizeHigh,
                                                          isOther, compression, encodedContentAttrs, extraData, partitionId);
        }
    }

    /**
     * Sends the bytes of the stream; returns how many were sent.
     */
    public long doPush(InputStream input) throws DfException
    {
        // The lock is held for the whole call, so other users of the connection wait until the
        // push returns.
        synchronized (m_connection)
        {
            return m_connection.doPush(m_handle, input);
        }
    }

    /**
     * Ends the push on servers older than 5.3; returns the data ticket.
     */
    public int endPush() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().endPush(m_handle);
        }
    }

    /**
     * Ends the push; returns the data ticket, content hash and address of the stored content.
     */
    public ITypedData endPushV2() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().endPushV2(m_handle);
        }
    }

    public boolean killPusher() throws DfException
    {
        synchronized (m_connection)
        {
            return m_connection.getDocbaseApi().killPusher(m_handle);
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
     * Handle the server gave the pusher; each call below passes it to the server.
     */
    private final int m_handle;
}
