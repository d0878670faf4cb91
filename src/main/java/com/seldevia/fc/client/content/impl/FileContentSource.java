/*
 * Supplies content from a local file path, giving a fresh buffered stream per request so the same
 * file can feed several reads.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal;
import com.seldevia.fc.common.DfException;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Content read from a local file; each call opens the file anew.
 */
public class FileContentSource extends DfContentSourceBaseInternal
{
    private final String m_path;

    public FileContentSource(String path)
    {
        m_path = path;
    }

    public InputStream getInputStream() throws DfException
    {
        try
        {
            // The caller owns the returned stream and must close it; a missing or unreadable file
            // raises an IOException, which is converted to DfException.
            return new BufferedInputStream(new FileInputStream(m_path));
        }
        catch (IOException e)
        {
            throw DfException.convert(e);
        }
    }

    public String toString()
    {
        // Returns the path exactly as given, not made absolute.
        return m_path;
    }
}
