package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A file of the query cache, written with Java serialization after a header. A file that could
 * not be read or written is marked invalid and is not used again.
 */
public class CacheFile
{
    /**
     * A new file with a unique name made of the prefix and suffix, in the directory.
     */
    public CacheFile(File dir, String prefix, String suffix, ISession session)
    {
        // No exception leaves this constructor for an I/O failure. The file is then null and
        // isValid is false.
        File file = null;
        try
        {
            if (!dir.isDirectory())
                dir.mkdirs();
            // createTempFile needs a prefix of at least three characters. A shorter one throws
            // IllegalArgumentException, which is not caught here.
            file = File.createTempFile(prefix, suffix, dir);
        }
        catch (IOException e)
        {
            DfLogger.warn(this, "DFC_CACHE_QUERY_WRITE_FILE_ERROR", new String[] { dir.getPath() }, e);
            m_valid = false;
        }
        m_file = file;
    }

    /**
     * The file of the given name in the directory (the prefix is not used for a named file).
     */
    public CacheFile(File dir, String prefix, String name, ISession session, boolean createDirectory)
    {
        if (createDirectory && !dir.isDirectory())
            dir.mkdirs();
        // The file need not exist yet, and it counts as valid until it is invalidated or deleted.
        m_file = new File(dir, name);
    }

    public CacheFile(String fileName)
    {
        m_file = (fileName == null) ? null : new File(fileName);
        // A null name gives an invalid file.
        m_valid = m_file != null;
    }

    public void initHeader(CacheFileHeader header)
    {
        m_header = header;
    }

    public ObjectOutputStream openAndWriteHeader() throws IOException
    {
        // This overwrites the file.
        ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(m_file)));
        // A header is written only when one is set. A reader must set the same header, or none, to
        // find the data where it was written.
        if (m_header != null)
            m_header.write(out);
        return out;
    }

    /**
     * Opens the file for reading after its header; a header that does not match gives an
     * IOException.
     */
    public ObjectInputStream openAndReadHeader() throws IOException
    {
        ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(m_file)));
        // The check runs before the stream is returned, so callers never read data written under
        // another header.
        if (m_header != null && !m_header.readAndMatch(in))
        {
            // The stream is closed before throwing, so the file is not left open.
            in.close();
            throw new IOException("The header of " + m_file + " does not match " + m_header);
        }
        return in;
    }

    public boolean isValid()
    {
        return m_valid && m_file != null;
    }

    public void invalidate()
    {
        m_valid = false;
    }

    /**
     * Closes the stream, if any; a failure to close is only logged.
     */
    public void close(Closeable stream)
    {
        if (stream == null)
            return;
        try
        {
            stream.close();
        }
        catch (IOException e)
        {
            DfLogger.debug(this, "Cannot close {0}", new Object[] { m_file }, e);
        }
    }

    public void delete() throws IOException
    {
        // The file is marked invalid even if the delete then fails. A file that does not exist
        // counts as deleted.
        m_valid = false;
        if (m_file != null && m_file.exists() && !m_file.delete())
            throw new IOException("Cannot delete " + m_file);
    }

    public File getFile()
    {
        return m_file;
    }

    public String getFileName()
    {
        return (m_file == null) ? null : m_file.getPath();
    }

    public String toString()
    {
        return getFileName();
    }

    private final File m_file;
    private CacheFileHeader m_header;
    private boolean m_valid = true;
}
