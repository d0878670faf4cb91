/*
 * Runs one query against a single repository source. A query executor is generated for the first
 * source from the server query's settings, then run in batches of 50, with its events and result
 * batches forwarded to the base class's reporting methods. A requested stop is seen by the result
 * listener, which then returns false. Failures become error events on the source and mark the
 * adapter failed. Since handleLifeCycleEvent returns false, the scheduler calls notifyCompletion,
 * and so cleanUp, after execute returns.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.docbase;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Runs a query on one repository source: the query is generated for the source, run, and its
 * results reported a batch at a time until the query ends or is stopped.
 */
public class DocbaseAdapter extends SourceAdapter
{
    /**
     * Number of results asked for in each batch handed to onResults.
     */
    private static final int BATCH_SIZE = 50;

    /**
     * Volatile because requestStop is called from a thread other than the one running execute.
     */
    private volatile boolean m_stopRequested;
    /**
     * Set by execute and released by cleanUp; it stays null when generating the executor throws,
     * which cleanUp checks.
     */
    private IQueryStructureExecutor m_executor;

    public void execute()
    {
        final String source = getFirstSource();
        ServerQuery query = getServerQuery();
        try
        {
            m_executor = DocbaseQueryGeneratorManager.generateQueryExecutor(query.getQuery(), source, query.getAccount(),
                    Integer.valueOf(query.getMaxResultsPerSource()), query.getRangeLowerBound(), query.getRangeUpperBound(),
                    null, query.getApplicationContext());
            m_executor.execute(query.getAccount(), BATCH_SIZE, new IQueryStructureExecutor.EventHandler()
            {
                public void onEvent(int type, int code, String message, Throwable cause)
                {
                    status(type, code, source, message, cause);
                }
            }, new IResultListener()
            {
                public boolean onResults(List<IDfResultEntry> results)
                {
                    // Checked before reporting, so a stop requested between batches drops the
                    // batch. It is checked again after, so a stop during found ends retrieval
                    // without waiting for another batch; returning false tells the executor not to
                    // continue.
                    if (m_stopRequested)
                        return false;
                    found(source, results);
                    return !m_stopRequested;
                }

                public void onFacets(List<IDfFacet> facets)
                {
                    foundFacets(source, facets);
                }
            });
        }
        catch (DfSearchLoginException e)
        {
            // Each failure becomes one error event on the source with a code by kind: 73 for
            // login, 70 for other search errors, the unexpected code otherwise. The adapter is
            // then marked failed.
            status(EVENT_ERROR, 73, source, e.getMessage(), e);
            setFailed();
        }
        catch (DfSearchException e)
        {
            status(EVENT_ERROR, 70, source, e.getMessage(), e);
            setFailed();
        }
        catch (DfException e)
        {
            status(EVENT_ERROR, ERROR_UNEXPECTED, source, e.getMessage(), e);
            setFailed();
        }
    }

    public void requestStop()
    {
        m_stopRequested = true;
    }

    public void cleanUp()
    {
        if (m_executor != null)
        {
            try
            {
                m_executor.release();
            }
            catch (DfException e)
            {
                // A failed release is only reported as an error event; the field is still cleared,
                // so a second cleanUp does nothing.
                status(EVENT_ERROR, ERROR_UNEXPECTED, getFirstSource(), e.getMessage(), e);
            }
            m_executor = null;
        }
    }

    /**
     * The handler reports the end of the run.
     */
    public boolean handleLifeCycleEvent()
    {
        return false;
    }
}
