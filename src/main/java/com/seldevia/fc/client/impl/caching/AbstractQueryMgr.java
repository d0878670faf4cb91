package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the query caches: each keeps one query map per key it derives from a session, and
 * stores query results in the way its subclass chooses, under a directory of the client cache.
 */
public abstract class AbstractQueryMgr
{
    protected AbstractQueryMgr()
    {
    }

    /**
     * Sets the cache directory up; the subclasses call it once, when they are made.
     */
    protected void initialize()
    {
        // This must run before the first getQueryMap. With a null base directory, the map
        // directories would be relative to the working directory.
        m_baseDir = new File(DfPreferences.getInstance().getCacheDirectory(), "query");
    }

    protected File getBaseDir()
    {
        return m_baseDir;
    }

    protected abstract QueryMap createQueryMap(ISession session, File dir);

    protected abstract String getQueryMapKey(IDfSession session) throws DfException;

    protected abstract IQueryResultSet createQueryResultSet(IDfSession session, String query, ITypedDataIterator collection) throws DfException;

    /**
     * Returns the query map for the session's key, made on first use in a directory of that name.
     */
    protected QueryMap getQueryMap(IDfSession session) throws DfException
    {
        // The key is derived outside the lock, since it may query the docbase. Only the lookup and
        // creation are locked, so each key gets one map.
        String key = getQueryMapKey(session);
        synchronized (m_queryMaps)
        {
            QueryMap map = m_queryMaps.get(key);
            if (map == null)
            {
                // Characters other than letters, digits, dot, underscore and hyphen become "_", so
                // key "repo:1/u" gives directory "repo_1_u".
                File dir = new File(m_baseDir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
                // The session must be an ISession, or this throws ClassCastException.
                map = createQueryMap((ISession)session, dir);
                m_queryMaps.put(key, map);
            }
            return map;
        }
    }

    public QueryMapEntry getQueryEntry(IDfSession session, String query) throws DfException
    {
        QueryMap map = getQueryMap(session);
        // An invalid map answers as though nothing were cached.
        return map.isValid() ? map.get(query) : null;
    }

    /**
     * Returns a collection over the cached rows of the entry, or null when they cannot be read.
     */
    public IDfCollection getCollection(IDfSession session, QueryMapEntry entry) throws DfException
    {
        // An entry with no result set in memory is read back from its file.
        IQueryResultSet resultSet = entry.getResultSet();
        if (resultSet == null)
            resultSet = new PersistentQueryResultSet(session, entry.getQuery(), entry.getFilename());
        IDfCollection collection = resultSet.getCollection((ISession)session);
        // When the rows cannot be read, the entry is dropped so the next lookup misses and queries
        // again.
        if (collection == null)
            getQueryMap(session).remove(entry.getQuery());
        return collection;
    }

    /**
     * Stores the rows of the query's result and records them in the session's query map. When
     * they cannot be stored, this is logged and no entry is made, so the caller queries again.
     */
    public void saveCollection(IDfSession session, String query, ITypedDataIterator collection)
    {
        try
        {
            // Taken before the rows are stored, so slow storing does not make the entry look
            // newer.
            long timestamp = System.currentTimeMillis();
            IQueryResultSet resultSet = createQueryResultSet(session, query, collection);
            // Null means the subclass keeps no result for this query, so no entry is made.
            if (resultSet == null)
                return;
            QueryMapEntry entry;
            // File-backed results are recorded by file name so they can be read back later. Other
            // results stay in memory.
            if (resultSet instanceof PersistentQueryResultSet)
                entry = new QueryMapEntry(query, ((PersistentQueryResultSet)resultSet).getCacheFile().getFileName(), timestamp);
            else
                entry = new QueryMapEntry(query, resultSet, timestamp);
            getQueryMap(session).put(query, entry);
        }
        catch (DfException e)
        {
            // Only DfException is caught here. Runtime exceptions reach the caller.
            DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
        }
    }

    /**
     * Forgets the cached result of the query in the session's query map.
     */
    public void flushQuery(IDfSession session, String query) throws DfException
    {
        getQueryMap(session).remove(query);
    }

    private File m_baseDir;
    private final Map<String, QueryMap> m_queryMaps = new HashMap<String, QueryMap>();
}
