package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A collection over the bytes of a piece of content: each row is the next buffer of the content.
 * The rows carry no attributes; the bytes are read through the current buffer.
 */
class ContentCollection extends DfTypedObject implements ICollectionInternal
{
    /**
     * Each row holds at most 65536 bytes; only the last row of the content can be shorter.
     */
    private static final int BUFFER_SIZE = 64 * 1024;
    private static final int INITIAL_STATE = 0;
    private static final int READY_STATE = 1;
    private static final int NO_MORE_ROWS_STATE = 3;

    private final ContentInputStream m_stream;
    private final long m_contentSize;
    /**
     * Starts empty, so getCurrentBuffer before the first row, or after a seek, gives an empty
     * stream instead of failing.
     */
    private byte[] m_buffer = new byte[0];
    private int m_length;
    private long m_position;
    private int m_state = INITIAL_STATE;

    private ContentCollection(ISession session, ContentInputStream stream, long contentSize)
    {
        super(new TypedData(new LiteType()), session);
        m_stream = stream;
        m_contentSize = contentSize;
    }

    static ContentCollection newInstance(ISession session, ContentInputStream stream, long contentSize)
    {
        return new ContentCollection(session, stream, contentSize);
    }

    /**
     * Reads the next buffer of the content; false at its end.
     */
    public synchronized boolean next() throws DfException
    {
        // Once the end is reached or the collection is closed, no further read is made on the
        // stream.
        if (m_state == DF_CLOSED_STATE || m_state == NO_MORE_ROWS_STATE)
            return false;
        // A fresh array for every row. ByteArrayInputStream wraps its array without copying, so
        // streams already handed out for earlier rows keep their bytes.
        byte[] buffer = new byte[BUFFER_SIZE];
        int length = 0;
        try
        {
            // A single read may return fewer bytes than asked, so this loops until the buffer is
            // full or the stream ends.
            for (int n; length < buffer.length && (n = m_stream.read(buffer, length, buffer.length - length)) != -1;)
                length += n;
        }
        catch (IOException e)
        {
            throw DfException.convert(e);
        }
        // Only an empty read ends the rows. Content of exactly 131072 bytes gives two full rows,
        // and the third call returns false.
        if (length == 0)
        {
            // This state holds until a seek or close.
            m_state = NO_MORE_ROWS_STATE;
            return false;
        }
        m_buffer = buffer;
        m_length = length;
        // After two full rows this is 131072: the offset just past the current buffer.
        m_position += length;
        m_state = READY_STATE;
        return true;
    }

    public synchronized void close() throws DfException
    {
        if (m_state == DF_CLOSED_STATE)
            return;
        // Set before closing the stream, so a close that throws still leaves the collection
        // closed, and a second close returns at once.
        m_state = DF_CLOSED_STATE;
        try
        {
            m_stream.close();
        }
        catch (IOException e)
        {
            throw DfException.convert(e);
        }
    }

    public synchronized int getState()
    {
        return m_state;
    }

    public synchronized int getStateEx()
    {
        return m_state;
    }

    public IDfTypedObject getTypedObject() throws DfException
    {
        return this;
    }

    public ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException
    {
        return getCurrentBuffer();
    }

    /**
     * The rows have no attributes, so each row is an empty element.
     */
    public synchronized String nextRowsAsXML(int noOfRows) throws DfException
    {
        StringBuilder sb = new StringBuilder("<rows>");
        // Stops early when the rows run out. A count of 0 or less gives "<rows></rows>".
        for (int r = 0; r < noOfRows && next(); r++)
            sb.append("<row/>");
        return sb.append("</rows>").toString();
    }

    public synchronized ByteArrayInputStream getCurrentBuffer()
    {
        return new ByteArrayInputStream(m_buffer, 0, m_length);
    }

    public int getBufferSize()
    {
        return BUFFER_SIZE;
    }

    public synchronized int getCurrentLength()
    {
        return m_length;
    }

    /**
     * The content size, or -1 when it does not fit an int.
     */
    public int getContentSize()
    {
        // For 3 GiB of content this gives -1; getFullContentSize still returns the full size.
        return m_contentSize > Integer.MAX_VALUE ? -1 : (int)m_contentSize;
    }

    public long getFullContentSize()
    {
        return m_contentSize;
    }

    public boolean isSeekable() throws DfException
    {
        return m_stream.isSeekable();
    }

    /**
     * The position in the content after the current buffer.
     */
    public synchronized long getBytePosition()
    {
        return m_position;
    }

    /**
     * Moves the read position; the next row starts there. The root is 0 (from the start), 1 (from
     * the current position) or 2 (from the end).
     */
    public synchronized void seekEx(long position, int root) throws DfException
    {
        // The position is the one the seeker returns, not the offset passed in. They differ for
        // root 1 or 2.
        m_position = m_stream.seek(position, root);
        // The old row does not survive a seek; getCurrentLength is 0 until the next row is read.
        m_buffer = new byte[0];
        m_length = 0;
        // After a seek, next may read again even if the end had been reached. A closed collection
        // stays closed.
        if (m_state == NO_MORE_ROWS_STATE)
            m_state = READY_STATE;
    }
}
