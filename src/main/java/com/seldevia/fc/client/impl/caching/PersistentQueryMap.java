/*
 * Keeps an in-memory map from query strings to the entries naming their cached result files, and
 * persists that map to a "cache.map" file in the cache directory. The constructor reads the map
 * under the exclusive lock and starts over with an empty map if the file was invalidated during
 * the read. It also deletes unknown stale files once a day has passed since the last cleanup, then
 * saves if anything changed. saveMap writes the header, the last cleanup time and each entry in
 * that order, and readMapFromFile reads them back in the same order.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfLogger;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** 
 * A query Map whose content is backed up (persisted) on file system. Keys of
 * the Map are the query strings and the values are the QueryMapEntry objects
 * describing the files that hold the cached results of the queries.
 */
final public class PersistentQueryMap extends QueryMap
{
    /**
     * Replaced by a new CacheFile with the same name when initialize() resets the map after a
     * failed read.
     */
    private CacheFile m_file;

    private CacheFileHeader m_header;

    /**
     * Time in milliseconds of the last cleanup; it is stored in the map file right after the
     * header, so the daily interval survives restarts.
     */
    private long m_lastConsistancyCheck;

    /**
     * Name of the file holding the Query Cache Map.
     */
    public static final String CACHED_QUERY_MAP_FILE = "cache.map";

    private static final String CACHED_QUERY_MAP_HEADER = "Cached Query Map";

    private static final int CACHED_QUERY_MAP_FORMAT_VERSION = 1;

    /**
     * Minimum age, in milliseconds, of a file in the cache directory that is
     * not known to the map before the consistency check deletes it.
     */
    private static final int STALE_FILE_MINIMUM_AGE = 1000 * 60 * 60 * 24;

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final int CONSISTANCY_CHECK_INTERVAL = 1000 * 60 * 60 * 24;

    public PersistentQueryMap(final ISession _session, final File _dir)
    {
        this.initialize(_session, _dir);
        m_lock.getExclusiveLock();
        try
        {
            // Returns null and invalidates m_file if the file cannot be read.
            m_queryResults = this.readMapFromFile();
            m_dirty = false;

            // Swaps in an empty map and a new file, so a damaged map file resets the cache instead
            // of leaving it unusable.
            if (false == m_file.isValid())
                this.initialize();

            // After a reset the check time is now, so no cleanup runs until a day has passed.
            if (this.isCheckConsistancyRequired())
                this.checkConsistancy();
        }
        finally
        {
            m_lock.releaseExclusiveLock();
        }

        // saveMap takes the exclusive lock itself, so it is called only after the lock here is
        // released.
        if (this.isDirty())
            this.saveMap();
    }

    public synchronized void saveMap()
    {
        //check the file system
        if (this.isValid())
        {
            ObjectOutputStream output = null;
            try
            {
                m_lock.getExclusiveLock();
                // Runs before writing because the cleanup updates m_lastConsistancyCheck, which is
                // written next.
                if (this.isCheckConsistancyRequired())//does the map need to clean the disk
                    this.checkConsistancy();

                output = m_file.openAndWriteHeader();
                // The write order must match readMapFromFile: header, then this long, then the
                // entries until end of stream.
                output.writeLong(m_lastConsistancyCheck);
                this.writeMap(output);
                output.flush();
                m_dirty = false;
            }
            catch (IOException _io)
            {
                DfLogger.warn(this, "DFC_CACHE_QUERY_WRITE_FILE_ERROR",
                        new String[]
                        { m_file.getFileName() }, _io);
                // Invalidating the file makes isValid false, so later saves are skipped.
                m_file.invalidate();
            }
            finally
            {
                m_lock.releaseExclusiveLock();
                m_file.close(output);
            }
        }
    }

    @Override
    public boolean isValid()
    {
        boolean valid;

        valid = m_queryResults != null && m_file.isValid();
        return valid;
    }

    public CacheFile getCacheFile()
    {
        CacheFile cacheFile;

        cacheFile = m_file;
        return cacheFile;
    }

    private void checkConsistancy()
    {
        if (this.isValid())
        {
            synchronized (m_queryResults)
            {
                Map mapFiles = this.buildIndexKnownFiles();

                // Scans the directory that holds the map file, where the cached result files also
                // live.
                File[] queryDirContent = (new File(m_file.getFile().getParent()))
                        .listFiles();
                long currentTime = System.currentTimeMillis();

                for (int i = 0, mi = queryDirContent.length; i < mi; i++)
                {
                    File file = queryDirContent[i];
                    // A file is deleted only when no entry names it and it is more than a day old.
                    // For example, an unknown file last modified 25 hours ago is removed, while
                    // one modified 2 hours ago is kept.
                    if ((!mapFiles.containsKey(file.getName()))
                            && (currentTime - file
                                    .lastModified()) > STALE_FILE_MINIMUM_AGE)
                        file.delete();
                }

            }
            m_lastConsistancyCheck = System.currentTimeMillis();
            // Marks the map dirty so the new check time is persisted.
            m_dirty = true;
        }
    }

    private Map buildIndexKnownFiles()
    {
        Map mapFiles = new HashMap();

        Set entries = m_queryResults.entrySet();
        for (Iterator iter = entries.iterator(); iter.hasNext();)
        {
            Map.Entry entry = (Map.Entry) iter.next();
            QueryMapEntry qmEntry = (QueryMapEntry) entry.getValue();

            // Only the base name is stored, because it is compared against File.getName of the
            // directory listing.
            mapFiles.put((new File(qmEntry.getFilename())).getName(),
                    Boolean.TRUE);
        }
        Map map;

        map = mapFiles;
        return map;
    }

    private void initialize(final ISession session, final File _dir)
    {
        m_file = new CacheFile(_dir, null, CACHED_QUERY_MAP_FILE,
                session, true);
        m_header = new CacheFileHeader(CACHED_QUERY_MAP_HEADER,
                CACHED_QUERY_MAP_FORMAT_VERSION, true,
                session);

        m_file.initHeader(m_header);
    }

    private void initialize()
    {
        if (m_queryResults == null)
            m_queryResults = new HashMap();
        else
            m_queryResults.clear();
        // Setting the check time to now postpones the first cleanup of a fresh map by a full day.
        m_lastConsistancyCheck = System.currentTimeMillis();
        m_file = new CacheFile(m_file.getFileName());
        m_file.initHeader(m_header);
    }

    @Override
    public void flush()
    {
        // Clears the cache on disk by deleting the map file and then each file in its directory;
        // the in-memory map is not touched here.
        File dir	  = m_file.getFile().getParentFile();

		try
		{
			m_file.delete();
		}
		catch( IOException _io )
		{
			// nothing, it is not too important at this point
		}

		File [] containedFiles = dir.listFiles();

		for ( int i = 0; i < containedFiles.length; i ++ )
		{
			File file = containedFiles[i];
			file.delete();
		}
    }

    private Map<String, QueryMapEntry> readMapFromFile()
    {
        Map<String, QueryMapEntry> entries = new HashMap<String, QueryMapEntry>();
        if (m_file.isValid())
        {
            ObjectInputStream input = null;
            try
            {
                input = m_file.openAndReadHeader();
                m_lastConsistancyCheck = input.readLong();
                // This loop ends only by an exception; an EOFException after the last entry is the
                // normal end of the file.
                for (;;)
                {
                    QueryMapEntry entry = (QueryMapEntry) input
                            .readObject();
                    entries.put(entry.getQuery(),
                            entry);
                }
            }
            catch (EOFException _eof)
            {
                m_dirty = false;
            }
            catch (FileNotFoundException _fnf)
            {
                DfLogger.debug(this, "DFC_CACHE_QUERY_READ_FILE_ERROR",
                        new String[]
                        { m_file.getFileName() }, _fnf);
                m_file.invalidate();
                // A null result makes isValid false and makes the constructor call initialize().
                entries = null;
            }
            catch (IOException _io)
            {
                DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR",
                        new String[]
                        { m_file.getFileName() }, _io);
                m_file.invalidate();
                entries = null;
            }
            catch (ClassNotFoundException _cnf)
            {
                DfLogger.warn(this, "DFC_CACHE_QUERY_READ_FILE_ERROR",
                        new String[]
                        { m_file.getFileName() }, _cnf);
                m_file.invalidate();
                entries = null;
            }
            finally
            {
                m_file.close(input);
            }
        }
        Map map;

        map = entries;
        return map;
    }

    private void writeMap(final ObjectOutputStream _output) throws IOException
    {
        synchronized (m_queryResults)
        {
            Collection entries = m_queryResults.entrySet();
            for (Iterator iter = entries.iterator(); iter.hasNext();)
            {
                Map.Entry entry = (Map.Entry) iter.next();
                // Only the values are written, because readMapFromFile rebuilds each key from
                // entry.getQuery().
                _output.writeObject(entry.getValue());
            }
        }
    }

    private boolean isCheckConsistancyRequired()
    {
        boolean required;

        // For example, with a last check at 0 and a current time of 90,000,000, the difference
        // exceeds 86,400,000, so a check is required.
        required = (System.currentTimeMillis() - m_lastConsistancyCheck) > CONSISTANCY_CHECK_INTERVAL;
        return required;
    }
}
