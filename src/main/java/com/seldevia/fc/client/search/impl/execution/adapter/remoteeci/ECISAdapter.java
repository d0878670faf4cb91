/*
 * Runs one query over all external sources that go through the remote ECI server. execute passes
 * the query definition through the filter pipeline and generates the external query with a fresh
 * index and a domain of one backend per source. It then looks up the server session in the RMI
 * registry, exports a result receiver, starts the search and blocks in waitForCompletion. The wait
 * ends when notifyCompletion sets the done flag under the adapter's monitor, or on an idle timeout
 * or interrupt, which stop the query and report an error. Since handleLifeCycleEvent is true, the
 * scheduler itself calls notifyCompletion only when the adapter has failed.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.ecis.EcisQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import xtrim.data.BackendInfoImpl;
import xtrim.data.DataException;
import xtrim.data.DomainConfig;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.LocalResultReceiver;
import xtrim.rmiapi.RmiSession;

/**
 * Runs a query on external sources through the remote search server, found in the RMI registry
 * that the search configuration names. The query is sent with a receiver for its results and
 * events; the adapter has ended when the server reports the query completed, or when the server
 * has not called back for the configured access timeout.
 */
public class ECISAdapter extends SourceAdapter
{
    /** Event code of a source that cannot be reached. */
    private static final int ERROR_CONNECTION = 71;
    /** Event code of a query that cannot be turned into an external query. */
    private static final int ERROR_GENERATION = 70;

    public ECISAdapter()
    {
        m_session = null;
        m_receiver = null;
        m_queryFilters = null;
        // -1 marks that no query has started yet, so requestStop sends nothing to the server until
        // search has returned an id.
        m_queryId = -1;
        m_done = false;
    }

    public void execute()
    {
        ServerQuery serverQuery = getServerQuery();
        try
        {
            DfQueryDefinition queryDef = (DfQueryDefinition)serverQuery.getQuery().copy();
            // The pipeline is kept in a field because cleanUp must call its onComplete after the
            // run.
            m_queryFilters = FilterPipelineFactory.createFilterPipeline(this, serverQuery.getAccount(), getSources());
            // The filtered definition replaces the local one, so the ECIS filter and the generator
            // below see the filters' changes.
            queryDef = (DfQueryDefinition)m_queryFilters.filterQuery(queryDef);
            ECISFilter filter = new ECISFilter(queryDef);
            EditableQuery query = EcisQueryGenerator.getExternalQuery(queryDef, 0, getNewQueryIndex(), filter,
                serverQuery.getApplicationContext(), getSources());
            DomainConfig domain = DomainConfig.newConfig();
            // Each source of this adapter becomes one backend of the query's domain.
            for (String source : getSources())
                domain.createNewBackend(source, new BackendInfoImpl());
            query.setDomain(domain);

            SearchConfig config = SearchConfigFactory.getConfig();
            Registry registry = LocateRegistry.getRegistry(config.getRmiRegistryHost(), config.getRmiRegistryPort());
            m_session = (RmiSession)registry.lookup(config.getECISRmiName());
            m_receiver = new ECISResultReceiver(this, filter, serverQuery.getMaxResultsPerSource(), m_queryFilters);
            // Exported on an anonymous port (0) so the server can call back into the receiver;
            // cleanUp unexports it again.
            LocalResultReceiver exported = (LocalResultReceiver)UnicastRemoteObject.exportObject(m_receiver, 0);
            // The id is stored before waiting so that requestStop, from another thread or after a
            // timeout, can abort this query.
            m_queryId = m_session.search(query, exported);
            waitForCompletion(m_receiver, config.getECISAccessTimeout());
        }
        catch (DfQueryGenerationException e)
        {
            // Failures before or during the start are reported on every source of the adapter with
            // a code by kind. Generation and data errors get 70, RMI lookup and call errors get
            // 71, and anything else the unexpected code.
            reportFailure(ERROR_GENERATION, e.getMessage(), e);
        }
        catch (DataException e)
        {
            reportFailure(ERROR_GENERATION, e.getMessage(), e);
        }
        catch (DfException e)
        {
            reportFailure(ERROR_UNEXPECTED, e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            reportFailure(ERROR_CONNECTION, e.getMessage(), e);
        }
        catch (NotBoundException e)
        {
            reportFailure(ERROR_CONNECTION, e.getMessage(), e);
        }
    }

    public void requestStop()
    {
        // Read once into a local, since cleanUp may clear the volatile field meanwhile.
        RmiSession session = m_session;
        if (session != null && m_queryId != -1)
        {
            try
            {
                session.abort(m_queryId);
            }
            catch (RemoteException e)
            {
                DfLogger.warn(this, "Stopping the external query failed", null, e);
            }
        }
    }

    public void cleanUp()
    {
        if (m_receiver != null)
        {
            try
            {
                // A forced unexport (true) drops the receiver even while a call is in progress, so
                // no further server calls reach it.
                UnicastRemoteObject.unexportObject(m_receiver, true);
            }
            catch (NoSuchObjectException e)
            {
                // not exported: nothing to free
            }
            m_receiver = null;
        }
        if (m_queryFilters != null)
        {
            try
            {
                // Lets the filters finish after the run. A failure is only logged, so the rest of
                // the cleanup still happens.
                m_queryFilters.onComplete();
            }
            catch (DfException e)
            {
                DfLogger.warn(this, "The query filters failed to complete", null, e);
            }
            m_queryFilters = null;
        }
        // With the session cleared, a later requestStop does nothing.
        m_session = null;
    }

    /**
     * The server reports the end of the query, through the receiver.
     */
    public boolean handleLifeCycleEvent()
    {
        return true;
    }

    @Override
    public void notifyCompletion()
    {
        // Sets the flag and wakes waitForCompletion before the base method's cleanup and
        // completion callback. The base method runs only once, but the flag is set on every call.
        synchronized (this)
        {
            m_done = true;
            notifyAll();
        }
        super.notifyCompletion();
    }

    /**
     * Waits until the server reports the query completed. When the server has not called back for
     * the access timeout (if one is set), the query is stopped and the sources get an error.
     */
    private void waitForCompletion(ECISResultReceiver receiver, long timeout)
    {
        boolean timedOut = false;
        synchronized (this)
        {
            try
            {
                while (!m_done)
                {
                    // Idle time counts from the receiver's latest callback, not from the start of
                    // the query, so each call from the server restarts the timeout.
                    long idle = System.currentTimeMillis() - receiver.getLatestECICallbackTime();
                    if (timeout > 0 && idle >= timeout)
                    {
                        timedOut = true;
                        break;
                    }
                    // Waits only for the rest of the timeout: with a 30000 ms timeout and 12000 ms
                    // idle, it waits 18000 ms before checking again. A zero or negative timeout
                    // waits until notified.
                    wait(timeout > 0 ? timeout - idle : 0);
                }
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag and treats the interrupt as a timeout, so the query
                // is stopped.
                Thread.currentThread().interrupt();
                timedOut = true;
            }
        }
        if (timedOut)
        {
            // Done outside the monitor: the query is aborted, every source gets the error, and
            // notifyCompletion runs the cleanup and completion callback. reportFailure marks the
            // adapter failed, so the scheduler calls notifyCompletion again after execute returns;
            // that second call only sets the flag.
            requestStop();
            reportFailure(ERROR_UNEXPECTED, "No answer from the search server for " + timeout + " ms", null);
            notifyCompletion();
        }
        else if (receiver.getFirstErrorDuringRetrieval() != null)
            DfLogger.warn(this, "Some external results were lost", null, receiver.getFirstErrorDuringRetrieval());
    }

    private void reportFailure(int code, String message, Throwable cause)
    {
        for (String source : getSources())
            status(EVENT_ERROR, code, source, message, cause);
        setFailed();
    }

    /**
     * Static and synchronized so that every ECISAdapter in the process gets a distinct query
     * index.
     */
    private static synchronized int getNewQueryIndex()
    {
        return s_queryIndex++;
    }

    private static int s_queryIndex = 0;

    private volatile RmiSession m_session;
    private ECISResultReceiver m_receiver;
    private FilterPipeline m_queryFilters;
    private volatile long m_queryId;
    /**
     * Guarded by the adapter's monitor; set by notifyCompletion and read by waitForCompletion.
     */
    private boolean m_done;
}
