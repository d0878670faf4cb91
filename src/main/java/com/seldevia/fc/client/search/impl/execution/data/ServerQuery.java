package com.seldevia.fc.client.search.impl.execution.data;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;

/**
 * A query as the broker runs it: the definition, the account (session manager) it runs with, the
 * most results per source, the result range and the application that runs it.
 */
public class ServerQuery
{
    private final DfQueryDefinition m_query;
    private final int m_maxResultsPerSource;
    private final IDfSessionManager m_account;
    /**
     * A lower bound of -1 means no range until setRange is called.
     */
    private int m_rangeLowerBound = -1;
    private int m_rangeUpperBound = -1;
    /**
     * Null until setApplicationContext is called; the constructor does not set it.
     */
    private DfApplicationContext m_applicationContext;

    /**
     * Range and application context are set afterwards; a new query has no range.
     */
    public ServerQuery(DfQueryDefinition query, int maxResultsPerSource, IDfSessionManager account)
    {
        m_query = query;
        m_maxResultsPerSource = maxResultsPerSource;
        m_account = account;
    }

    public DfQueryDefinition getQuery()
    {
        return m_query;
    }

    public IDfSessionManager getAccount()
    {
        return m_account;
    }

    public int getMaxResultsPerSource()
    {
        return m_maxResultsPerSource;
    }

    /**
     * Restricts the results to a range; -1 as lower bound means all results.
     */
    public void setRange(int lowerBound, int upperBound)
    {
        // Both bounds are stored as given; nothing here checks that lower is below upper.
        m_rangeLowerBound = lowerBound;
        m_rangeUpperBound = upperBound;
    }

    public int getRangeLowerBound()
    {
        return m_rangeLowerBound;
    }

    public int getRangeUpperBound()
    {
        return m_rangeUpperBound;
    }

    public DfApplicationContext getApplicationContext()
    {
        return m_applicationContext;
    }

    public void setApplicationContext(DfApplicationContext applicationContext)
    {
        m_applicationContext = applicationContext;
    }
}
