/*
 * Runs a caller-written DQL string as a read query on one named source, with a session taken from
 * the session manager for this call only. ResultIteratorToListener reads the rows through
 * QueryStructureExecutor's CollectionIterator and pushes them to the listener, capped by the
 * stored maximum. The finally block closes the collection and then gives the session back, whether
 * the query succeeds or fails, so release() has nothing to free.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.common.DfException;

/**
 * Runs a query written by the caller, as it is, on a repository source.
 */
public class PassThroughQueryStructureExecutor implements IQueryStructureExecutor
{
    private final String m_queryString;
    private final String m_sourceName;
    private final IDfSearchMetadataManager m_metadataMgr;
    private final Integer m_maxResults;

    public PassThroughQueryStructureExecutor(String queryString, String sourceName, IDfSearchMetadataManager metadataMgr,
            Integer maxResults)
    {
        m_queryString = queryString;
        m_sourceName = sourceName;
        m_metadataMgr = metadataMgr;
        m_maxResults = maxResults;
    }

    public void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler, IResultListener resultListener)
        throws DfException
    {
        IDfSession session = sessionManager.getSession(m_sourceName);
        // Null until the query returns, so the finally block closes a collection only if execute
        // produced one.
        IDfCollection collection = null;
        try
        {
            IDfQuery query = new DfQuery();
            query.setDQL(m_queryString);
            query.setBatchSize(batchSize);
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            // The source is looked up under the same name the session was opened with, so each
            // entry is tagged with the source the query ran on.
            new ResultIteratorToListener(new QueryStructureExecutor.CollectionIterator(collection,
                    m_metadataMgr.getSourceMap().getSource(m_sourceName)), m_maxResults).readIterator(resultListener);
        }
        finally
        {
            if (collection != null)
                collection.close();
            // Closing comes first, so the collection is finished with the session before the
            // session is given back.
            sessionManager.release(session);
        }
    }

    /**
     * The session is given back when the query ends: nothing is held.
     */
    public void release()
    {
    }
}
