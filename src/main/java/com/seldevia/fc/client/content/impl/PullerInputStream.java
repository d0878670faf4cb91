/*
 * Turns a puller's sequence of byte blocks into an InputStream, keeping the current block and a
 * read position into it. Reads take bytes from the current block and fetch the next block only
 * when this one is used up. Seeking hands the move to the puller, then discards the buffered
 * block.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over the blocks of a puller. Closing the stream closes the puller.
 */
public class PullerInputStream extends InputStream implements ISeekable
{
    private final IPuller m_puller;
    private byte[] m_block;
    private int m_position;
    private boolean m_closed;

    PullerInputStream(IPuller puller)
    {
        m_puller = puller;
    }

    public int read() throws IOException
    {
        if (!fill())
            return -1;
        // Masking gives 0 to 255, so a byte of 0xff is not taken for the end-of-stream value -1.
        return m_block[m_position++] & 0xff;
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        if (off < 0 || len < 0 || len > b.length - off)
            throw new IndexOutOfBoundsException();
        if (len == 0)
            return 0;
        if (!fill())
            return -1;
        // A read never spans two blocks; it returns at most what is left of the current one, for
        // example 10 bytes when 10 remain and len is 100.
        int count = Math.min(len, m_block.length - m_position);
        System.arraycopy(m_block, m_position, b, off, count);
        m_position += count;
        return count;
    }

    public int available() throws IOException
    {
        return m_block == null || m_closed ? 0 : m_block.length - m_position;
    }

    public void close() throws IOException
    {
        if (m_closed)
            return;
        m_closed = true;
        m_block = null;
        try
        {
            m_puller.close();
        }
        catch (DfException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public boolean isSeekable() throws DfException
    {
        return m_puller.isSeekable();
    }

    /**
     * Moves the puller and drops the block read so far, so the next read starts at the new
     * position.
     */
    public long seek(long offset, int root) throws DfException
    {
        if (root == 1 && m_block != null)
            offset -= m_block.length - m_position;
        long result = m_puller.seek(offset, root);
        m_block = null;
        m_position = 0;
        return result;
    }

    /**
     * Makes sure unread bytes are at hand; false at the end of the content.
     */
    private boolean fill() throws IOException
    {
        if (m_closed)
            throw new IOException("Stream closed");
        try
        {
            // Looping skips empty blocks, so a zero-length block never passes for data.
            while (m_block == null || m_position >= m_block.length)
            {
                if (!m_puller.hasNext())
                    return false;
                m_block = m_puller.nextBlock();
                m_position = 0;
            }
            return true;
        }
        catch (DfException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }
}
