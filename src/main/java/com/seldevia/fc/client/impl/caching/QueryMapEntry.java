package com.seldevia.fc.client.impl.caching;

import java.io.Serializable;

/**
 * What a query map holds for a query: the file with its cached rows (or, for rows held in memory,
 * the result set itself) and when the rows were fetched.
 */
public class QueryMapEntry implements Serializable
{
    public QueryMapEntry(String query, String filename, long timestamp)
    {
        m_query = query;
        m_filename = filename;
        m_timestamp = timestamp;
    }

    /**
     * An entry whose rows are held in memory has no file name.
     */
    public QueryMapEntry(String query, IQueryResultSet resultSet, long timestamp)
    {
        this(query, (String)null, timestamp);
        m_resultSet = resultSet;
    }

    public String getQuery()
    {
        return m_query;
    }

    public String getFilename()
    {
        return m_filename;
    }

    public long getTimestamp()
    {
        return m_timestamp;
    }

    /**
     * Returns the result set held in memory, or null when the rows are in the file.
     */
    public IQueryResultSet getResultSet()
    {
        return m_resultSet;
    }

    public String toString()
    {
        return "QueryMapEntry{query=" + m_query + ", file=" + m_filename + ", timestamp=" + m_timestamp + "}";
    }

    private final String m_query;
    private final String m_filename;
    private final long m_timestamp;
    /**
     * The in-memory result set is not serialized. After an entry is read back, getResultSet
     * returns null and only the file name is left.
     */
    private transient IQueryResultSet m_resultSet;
    /**
     * A change to this value makes entries serialized with the old value fail to read.
     */
    private static final long serialVersionUID = 1L;
}
