/*
 * Maps query text to its QueryMapEntry under a read-write lock. get takes the shared lock, so
 * lookups can run side by side. put, remove and flush take the exclusive lock and raise the dirty
 * flag that isDirty reports. Each lock is released in a finally block, so an exception inside
 * never leaves it held.
 */
package com.seldevia.fc.client.impl.caching;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The cached queries of a session or user, by query text. This base map lives in memory only.
 */
public class QueryMap
{
    public QueryMap()
    {
    }

    public QueryMapEntry get(String query)
    {
        // While a put, remove or flush holds the exclusive lock, this call waits; any number of
        // get calls may hold the shared lock together.
        m_lock.getSharedLock();
        try
        {
            // When the map is null (isValid false), every query answers null, the same as an
            // unknown query.
            return (m_queryResults == null) ? null : m_queryResults.get(query);
        }
        finally
        {
            m_lock.releaseSharedLock();
        }
    }

    public void put(String query, QueryMapEntry entry)
    {
        m_lock.getExclusiveLock();
        try
        {
            m_queryResults.put(query, entry);
            // Any put marks the map changed, even one that stores an entry equal to the one
            // already there.
            m_dirty = true;
        }
        finally
        {
            m_lock.releaseExclusiveLock();
        }
    }

    public QueryMapEntry remove(String query)
    {
        m_lock.getExclusiveLock();
        try
        {
            QueryMapEntry entry = m_queryResults.remove(query);
            // Removing a query that is not in the map leaves the dirty flag as it was.
            if (entry != null)
                m_dirty = true;
            return entry;
        }
        finally
        {
            m_lock.releaseExclusiveLock();
        }
    }

    /**
     * True when the map changed since it was last saved.
     */
    public boolean isDirty()
    {
        return m_dirty;
    }

    public boolean isValid()
    {
        return m_queryResults != null;
    }

    /**
     * Forgets every cached query.
     */
    public void flush()
    {
        m_lock.getExclusiveLock();
        try
        {
            m_queryResults.clear();
            // The flag is raised even when the map was already empty.
            m_dirty = true;
        }
        finally
        {
            m_lock.releaseExclusiveLock();
        }
    }

    /**
     * A lock that many readers or one writer may hold.
     */
    protected static final class Lock
    {
        public void getSharedLock()
        {
            m_lock.readLock().lock();
        }

        public void releaseSharedLock()
        {
            m_lock.readLock().unlock();
        }

        public void getExclusiveLock()
        {
            m_lock.writeLock().lock();
        }

        public void releaseExclusiveLock()
        {
            m_lock.writeLock().unlock();
        }

        /**
         * The lock is reentrant, so a thread holding the exclusive lock may also take the shared
         * one. A thread holding only the shared lock that asks for the exclusive one waits
         * forever.
         */
        private final ReentrantReadWriteLock m_lock = new ReentrantReadWriteLock();
    }

    /**
     * Shared with subclasses, and guarded by m_lock for put, remove, get and flush. A null map
     * makes isValid return false.
     */
    protected Map<String, QueryMapEntry> m_queryResults = new HashMap<String, QueryMapEntry>();
    protected boolean m_dirty;
    protected final Lock m_lock = new Lock();
}
