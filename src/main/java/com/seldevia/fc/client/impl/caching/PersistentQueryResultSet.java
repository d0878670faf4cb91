package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The cached rows of a query, kept in a file: the header, the query text, the row type, then the
 * rows one after the other.
 */
public class PersistentQueryResultSet implements IQueryResultSet
{
    /**
     * A result set in a new file under the directory.
     */
    public PersistentQueryResultSet(IDfSession session, String query, File baseDir)
    {
        // The file is placed under baseDir. The session must also be an ISession, since it is
        // cast.
        this(query, new CacheFile(baseDir, "qry", ".dat", (ISession)session), (ISession)session);
    }

    /**
     * The result set in the named file.
     */
    public PersistentQueryResultSet(IDfSession session, String query, String fileName)
    {
        this(query, new CacheFile(fileName), (ISession)session);
    }

    private PersistentQueryResultSet(String query, CacheFile file, ISession session)
    {
        m_query = query;
        m_file = file;
        // The header is user-specific, so a file written for one user and docbase does not match
        // the header of another session.
        m_file.initHeader(new CacheFileHeader(HEADER, FORMAT_VERSION, true, session));
    }

    public boolean isTransient()
    {
        return false;
    }

    public CacheFile getCacheFile()
    {
        return m_file;
    }

    public void saveQueryResultSet(ITypedDataIterator collection) throws DfException
    {
        saveQueryResultSet(collection, null);
    }

    /**
     * Writes the rows already taken from the iterator, if any, then the rest of the iterator's
     * rows, and closes the iterator. A failure to write invalidates the file.
     */
    public void saveQueryResultSet(ITypedDataIterator collection, ITypedData[] prefetchedData) throws DfException
    {
        // Once the file is invalid, saving does nothing.
        if (!m_file.isValid())
            return;
        ObjectOutputStream out = null;
        try
        {
            out = m_file.openAndWriteHeader();
            out.writeUTF(m_query);
            // The row type follows the query text. getCollection reads it and drops it, but it
            // must keep this place in the layout.
            out.writeObject(collection.getType());
            // Prefetched rows go first so that the file keeps the rows in the order they were
            // fetched.
            if (prefetchedData != null)
            {
                for (ITypedData row : prefetchedData)
                    out.writeObject(row);
            }
            while (collection.hasNext())
                out.writeObject(collection.next());
            out.flush();
        }
        catch (IOException e)
        {
            DfLogger.warn(this, "DFC_CACHE_QUERY_WRITE_FILE_ERROR", new String[] { m_file.getFileName() }, e);
            // After a failed write the file is invalidated, so later reads return null rather than
            // a partial set of rows.
            m_file.invalidate();
        }
        finally
        {
            // Past the validity check, the stream and the iterator are closed whether or not the
            // write succeeded.
            m_file.close(out);
            collection.close();
        }
    }

    /**
     * Reads the rows from the file; returns null when the file cannot be read.
     */
    public IDfCollection getCollection(ISession session)
    {
        if (!m_file.isValid())
            return null;
        List<ITypedData> rows = new ArrayList<ITypedData>();
        ObjectInputStream in = null;
        try
        {
            in = m_file.openAndReadHeader();
            // A file holding another query's rows is a miss, and the file stays valid.
            if (!m_query.equals(in.readUTF()))
                return null;
            // Skips the row type.
            in.readObject();
            try
            {
                // No row count is stored, so rows are read until EOFException. A file with no rows
                // gives an empty collection.
                for (;;)
                    rows.add((ITypedData)in.readObject());
            }
            catch (EOFException endOfRows)
            {
            }
        }
        catch (IOException e)
        {
            DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR", new String[] { m_file.getFileName() }, e);
            m_file.invalidate();
            return null;
        }
        catch (ClassNotFoundException e)
        {
            DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR", new String[] { m_file.getFileName() }, e);
            m_file.invalidate();
            return null;
        }
        finally
        {
            m_file.close(in);
        }
        // The rows are held in memory before the stream is closed, so the returned collection does
        // not use the file.
        return new TransientQueryResultSet(rows.toArray(new ITypedData[rows.size()])).getCollection(session);
    }

    private static final String HEADER = "Cached Query Result";
    /**
     * A change to the file layout needs a new version, so that files in the old layout fail the
     * header match.
     */
    private static final int FORMAT_VERSION = 1;

    private final String m_query;
    private final CacheFile m_file;
}
