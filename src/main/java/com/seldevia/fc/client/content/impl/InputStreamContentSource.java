package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal;
import com.seldevia.fc.common.DfException;
import java.io.InputStream;

/**
 * Content read from a stream the caller gave; the stream can be read once only.
 */
public class InputStreamContentSource extends DfContentSourceBaseInternal
{
    private final InputStream m_stream;

    /**
     * @param size the stream's length; the stream itself tells where it ends
     */
    public InputStreamContentSource(InputStream stream, long size)
    {
        // The size is not kept; the stream's own end decides how much is read.
        m_stream = stream;
    }

    public InputStream getInputStream() throws DfException
    {
        // Every call returns the same stream, so a second reader finds it consumed. Closing it is
        // up to the caller.
        return m_stream;
    }
}
