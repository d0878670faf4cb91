/*
 * Receives callbacks from an in-process ECI backend for one query and feeds them into a source
 * adapter. Each batch of raw results is converted by the ECIS filter while a running count stays
 * under the per-source maximum. The converted entries then pass through the query filter pipeline
 * and are reported with found. Once the count reaches the maximum, a status event of type 11 is
 * sent. Backend events are translated into query events, and the start, completion and restore
 * callbacks only write debug logs.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.ecis.ECISEventTranlator;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

import xtrim.adapter.serverapi.SearchAction;
import xtrim.client.QueryControl;
import xtrim.data.EditableQuery;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;
import xtrim.rmiapi.RmiSession;

/**
 * The search that a local backend adapter runs: the external query, and the receiver of what the
 * backend finds. Results are turned into result entries, up to the most results per source,
 * passed through the custom filters and reported to the source adapter; events are translated
 * into query events.
 */
class DFCSearchAction implements SearchAction
{
    /**
     * The context supplies the server query for the result limit and receives every report.
     */
    DFCSearchAction(SourceAdapter context, EditableQuery query, ECISFilter filter, FilterPipeline queryFilters)
    {
        m_context = context;
        m_query = query;
        m_filter = filter;
        m_queryFilters = queryFilters;
        m_resultCount = 0;
        int max = context.getServerQuery() == null ? 0 : context.getServerQuery().getMaxResultsPerSource();
        // A maximum of zero or less, or no server query at all, means no limit. For example, 0
        // becomes Integer.MAX_VALUE, so the loop below stops only at the end of each batch.
        m_maxResults = max > 0 ? max : Integer.MAX_VALUE;
    }

    /**
     * @return the query the backend runs
     */
    public EditableQuery getQuery()
    {
        return m_query;
    }

    /**
     * Called by the backend adapter when it starts the search.
     */
    public void run()
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "ECI query " + m_query.getQueryIndex() + " started on " + m_context.getFirstSource(), null, null);
    }

    public void resultsReceived(RmiSession session, long queryId, String source, Result[] results)
    {
        List<IDfModifiableResultEntry> entries = new ArrayList<IDfModifiableResultEntry>(results.length);
        // The count is shared by every call on this action, so it is read and updated under the
        // lock. Filtering and reporting run after the lock is released.
        synchronized (this)
        {
            // With a maximum of 100 and 95 results already counted, a batch of 10 converts only 5.
            // Results past the limit are dropped, not held for later.
            for (int i = 0; i < results.length && m_resultCount < m_maxResults; i++)
            {
                try
                {
                    entries.add(m_filter.transformResult(results[i], m_resultCount));
                    // The count rises only for results that converted, so a failed conversion uses
                    // no place and the next result takes the same index.
                    m_resultCount++;
                }
                catch (DfException e)
                {
                    DfLogger.error(this, "Unable to create a result of " + source, null, e);
                }
            }
            // Checked after each batch, so every batch that arrives once the limit is reached
            // sends this event again.
            if (m_resultCount >= m_maxResults)
                m_context.status(11, 0, source, "", null);
        }
        try
        {
            List<IDfModifiableResultEntry> filtered = m_queryFilters.filterResults(entries);
            // A null from the pipeline is reported as an error with the unexpected code (7, 74)
            // instead of results, and the batch is lost.
            if (filtered == null)
            {
                m_context.status(7, 74, source, "filter returned null", null);
                return;
            }
            // Copied into a list of the wider entry type that found takes.
            m_context.found(source, new ArrayList<IDfResultEntry>(filtered));
        }
        catch (DfException e)
        {
            m_context.status(7, 74, source, e.getMessage(), e);
        }
    }

    public void eventReceived(RmiSession session, long queryId, XtrimEvent event)
    {
        IDfQueryEvent queryEvent = ECISEventTranlator.translate(event);
        // Events that the translator maps to null are dropped.
        if (queryEvent != null)
            m_context.status(queryEvent);
    }

    public void queryCompleted(RmiSession session, long queryId)
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "ECI query " + m_query.getQueryIndex() + " completed on " + m_context.getFirstSource(), null, null);
    }

    public void queryRestored(RmiSession session, QueryControl queryControl)
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "ECI query " + m_query.getQueryIndex() + " restored on " + m_context.getFirstSource(), null, null);
    }

    private final SourceAdapter m_context;
    private final EditableQuery m_query;
    private final ECISFilter m_filter;
    private final FilterPipeline m_queryFilters;
    private final int m_maxResults;
    private int m_resultCount;
}
