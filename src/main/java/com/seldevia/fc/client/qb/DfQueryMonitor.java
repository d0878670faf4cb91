package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.Vector;

/**
 * Runs the queries of one session, one after the other, and hands each result row to the
 * collection. As a thread (start) it tells the collection when it has ended; runQuery runs the
 * queries on the caller's thread. A query that fails is reported with addFailed.
 */
class DfQueryMonitor extends Thread
{
    DfQueryMonitor(DfQueryCollection collection)
    {
        m_collection = collection;
        m_queryInfos = new Vector();
        m_session = null;
        m_resultLimit = 0;
        m_bHalt = false;
        // A daemon thread does not keep the JVM alive while queries are still running.
        setDaemon(true);
    }

    /**
     * Takes the query when it runs in this monitor's session (the first query sets the session).
     *
     * @return whether the query was taken
     */
    public boolean addQueryInfo(DfQueryInfo info)
    {
        // Sessions are compared by identity. Once the first query is taken, only queries with that
        // same session object are accepted.
        if (m_queryInfos.size() > 0 && info.getSession() != m_session)
            return false;
        m_session = info.getSession();
        m_queryInfos.addElement(info);
        return true;
    }

    public int getQueryInfosSize()
    {
        return m_queryInfos.size();
    }

    /**
     * @param limit the most rows to collect over all queries of this monitor; 0 for no limit
     */
    public void setResultLimit(int limit)
    {
        m_resultLimit = limit;
    }

    /**
     * Stops after the current row.
     */
    public void haltQuery()
    {
        // Takes effect between rows and between queries. m_bHalt is volatile so another thread's
        // call is seen.
        m_bHalt = true;
    }

    @Override
    public void run()
    {
        try
        {
            runQuery();
        }
        finally
        {
            // In finally so the collection learns of the end even when runQuery throws an
            // unchecked exception.
            m_collection.monitorEnded(this);
        }
    }

    public void runQuery()
    {
        // The count runs across all queries, so the limit caps the total rows, not each query.
        int count = 0;
        for (int i = 0; i < m_queryInfos.size() && !m_bHalt; i++)
        {
            DfQueryInfo info = (DfQueryInfo)m_queryInfos.elementAt(i);
            IDfSession session = info.getSession();
            IDfCollection results = null;
            try
            {
                if (session == null)
                    throw new DfQueryException("No session for docbase " + info.getDocbaseName());
                String dql = info.getStatement();
                // Holds the session's lock while executing and reading, so other code locking the
                // same session waits.
                synchronized (session)
                {
                    IDfQuery query = new DfQuery();
                    query.setDQL(dql);
                    results = query.execute(session, IDfQuery.DF_READ_QUERY);
                    // The halt flag and limit are checked before next(), so no row is fetched past
                    // the limit.
                    while (!m_bHalt && (m_resultLimit <= 0 || count < m_resultLimit) && results.next())
                    {
                        m_collection.insertSorted(new DfQueryResultItem(results.getTypedObject(), info.getDocbaseName()));
                        count++;
                    }
                }
            }
            catch (DfQueryException dfqe)
            {
                info.setException(dfqe);
                m_collection.addFailed(info);
            }
            catch (DfException dfe)
            {
                info.setErrorMessage(dfe.getMessage());
                m_collection.addFailed(info);
            }
            finally
            {
                // A close failure is only logged and does not mark the query as failed.
                if (results != null)
                {
                    try
                    {
                        results.close();
                    }
                    catch (DfException dfe)
                    {
                        DfLogger.warn(this, "runQuery", null, dfe);
                    }
                }
            }
        }
    }

    private final DfQueryCollection m_collection;
    private final Vector m_queryInfos;
    private IDfSession m_session;
    private int m_resultLimit;
    private volatile boolean m_bHalt;
}
