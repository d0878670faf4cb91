/*
 * Joins a plain InputStream for reading with a separate ISeekable for moving the position, so
 * ContentCollection can read and seek through one object. Each read, skip, available and close
 * call goes to the wrapped stream, and each seek call goes to the seeker.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The stream handed out for reading content: it reads from the underlying stream and seeks
 * through the given seeker.
 */
public class ContentInputStream extends InputStream implements ISeekable
{
    private final InputStream m_stream;
    private final ISeekable m_seeker;

    public ContentInputStream(InputStream stream, ISeekable seeker)
    {
        m_stream = stream;
        m_seeker = seeker;
    }

    public int read() throws IOException
    {
        return m_stream.read();
    }

    /**
     * Passed on unchanged, so it may return fewer bytes than asked; ContentCollection.next keeps
     * reading until its buffer is full or -1 comes back.
     */
    public int read(byte[] b, int off, int len) throws IOException
    {
        return m_stream.read(b, off, len);
    }

    public long skip(long n) throws IOException
    {
        return m_stream.skip(n);
    }

    public int available() throws IOException
    {
        return m_stream.available();
    }

    public void close() throws IOException
    {
        m_stream.close();
    }

    public boolean isSeekable() throws DfException
    {
        return m_seeker.isSeekable();
    }

    public long seek(long offset, int root) throws DfException
    {
        return m_seeker.seek(offset, root);
    }
}
