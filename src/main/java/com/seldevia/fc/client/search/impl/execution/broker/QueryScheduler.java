/*
 * Schedules each server query onto source adapters and tracks them until all have finished. search
 * builds the adapters from the query's selected sources and records them in the running map keyed
 * by query. It then starts one daemon thread per adapter, joining them when the call is
 * synchronous. Each adapter's completion callback removes it from that map, and the last removal
 * tells the receiver the query is done. stop and shutdown only ask the recorded adapters to stop.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.docbase.DocbaseAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.localeci.LocalECIAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISAdapter;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs each query on its selected sources, each adapter on a thread of its own: one adapter per
 * docbase; for the external sources one local ECI adapter per source when the local ECI option is
 * on, else one adapter of the remote ECI server for all of them. When every adapter of a query has
 * ended, the receiver is told that the query is done.
 */
public class QueryScheduler implements QueryHandler
{
    public QueryScheduler(ResultReceiver receiver)
    {
        m_receiver = receiver;
        // Used by search callers, adapter threads and stop callers; every access is synchronized
        // on the map itself.
        m_running = new HashMap<ServerQuery, List<SourceAdapter>>();
    }

    public void search(final ServerQuery query, int priority, boolean synchronous)
    {
        List<SourceAdapter> adapters = createAdapters(query);
        synchronized (m_running)
        {
            // Registered before any thread starts, so an adapter that finishes at once still finds
            // its query. A separate list is stored because adapterCompleted removes from it.
            m_running.put(query, new ArrayList<SourceAdapter>(adapters));
        }
        // With no adapters, nothing would ever call back, so the receiver is told at once.
        if (adapters.isEmpty())
        {
            m_receiver.done(query);
            return;
        }
        List<Thread> threads = new ArrayList<Thread>(adapters.size());
        for (final SourceAdapter adapter : adapters)
        {
            // Each thread is named after its adapter's first source, and made a daemon so a
            // running search does not keep the JVM alive.
            Thread thread = new Thread("Search " + adapter.getFirstSource())
            {
                @Override
                public void run()
                {
                    runAdapter(adapter);
                }
            };
            thread.setDaemon(true);
            thread.setPriority(priority);
            threads.add(thread);
            thread.start();
        }
        // Synchronous callers wait for every adapter thread. An interrupt ends the wait early,
        // restores the flag and leaves the threads running.
        if (synchronous)
        {
            for (Thread thread : threads)
            {
                try
                {
                    thread.join();
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void stop(ServerQuery query)
    {
        List<SourceAdapter> adapters;
        synchronized (m_running)
        {
            List<SourceAdapter> running = m_running.get(query);
            // Copied under the lock so requestStop runs outside it, and an adapter finishing
            // meanwhile can still update the map.
            adapters = running == null ? Collections.<SourceAdapter>emptyList() : new ArrayList<SourceAdapter>(running);
        }
        for (SourceAdapter adapter : adapters)
        {
            try
            {
                // A failure to stop one adapter is logged and does not keep the others from being
                // asked.
                adapter.requestStop();
            }
            catch (RuntimeException e)
            {
                DfLogger.warn(this, "Stopping the search on " + adapter.getFirstSource() + " failed", null, e);
            }
        }
    }

    /**
     * Stops every running query.
     */
    public void shutdown()
    {
        List<ServerQuery> queries;
        synchronized (m_running)
        {
            // A snapshot of the keys, since stop takes the lock again and queries may finish
            // during the loop.
            queries = new ArrayList<ServerQuery>(m_running.keySet());
        }
        for (ServerQuery query : queries)
            stop(query);
    }

    private void runAdapter(SourceAdapter adapter)
    {
        try
        {
            // Any throwable from execute, errors included, becomes an error event and marks the
            // adapter failed, so the thread still reaches the completion step.
            adapter.execute();
        }
        catch (Throwable t)
        {
            DfLogger.error(this, "Search on " + adapter.getFirstSource() + " failed", null, t);
            adapter.status(SourceAdapter.EVENT_ERROR, SourceAdapter.ERROR_UNEXPECTED, adapter.getFirstSource(),
                t.getMessage(), t);
            adapter.setFailed();
        }
        // Adapters that report their own end are completed here only when they failed; the others
        // always are. For example, a DocbaseAdapter is completed after every execute, but an
        // ECISAdapter only after an error.
        if (!adapter.handleLifeCycleEvent() || adapter.isFailed())
        {
            try
            {
                adapter.notifyCompletion();
            }
            catch (RuntimeException e)
            {
                DfLogger.warn(this, "Cleaning up the search on " + adapter.getFirstSource() + " failed", null, e);
            }
        }
    }

    private void adapterCompleted(ServerQuery query, SourceAdapter adapter)
    {
        boolean done = false;
        synchronized (m_running)
        {
            List<SourceAdapter> running = m_running.get(query);
            if (running != null)
            {
                running.remove(adapter);
                // The last adapter to finish removes the query; the receiver is told after the
                // lock is released.
                if (running.isEmpty())
                {
                    m_running.remove(query);
                    done = true;
                }
            }
        }
        if (done)
            m_receiver.done(query);
    }

    private List<SourceAdapter> createAdapters(ServerQuery query)
    {
        IDfSearchSourceMap sourceMap = query.getQuery().getMetadataMgr().getSourceMap();
        List<String> selected = query.getQuery().getMetadataMgr().getSelectedSources();
        SearchConfig config = SearchConfigFactory.getConfig();
        boolean localEci = config.isECIOptionEnabled();
        List<SourceAdapter> adapters = new ArrayList<SourceAdapter>();
        List<String> remoteSources = new ArrayList<String>();
        for (String sourceName : selected)
        {
            IDfSearchSource source = sourceMap == null ? null : sourceMap.getSource(sourceName);
            // A source missing from the map is treated as a docbase.
            int type = source == null ? IDfSearchSource.SRC_TYPE_DOCBASE : source.getType();
            if (type == IDfSearchSource.SRC_TYPE_EXTERNAL)
            {
                // With the local ECI option on, each external source gets its own LocalECIAdapter.
                // Otherwise they are gathered for one ECISAdapter.
                if (localEci)
                    adapters.add(initAdapter(new LocalECIAdapter(), query, Collections.singletonList(sourceName)));
                else
                    remoteSources.add(sourceName);
            }
            else
                adapters.add(initAdapter(new DocbaseAdapter(), query, Collections.singletonList(sourceName)));
        }
        // Source A (docbase) and external sources B and C, with the option off, give two adapters:
        // a DocbaseAdapter for A and one ECISAdapter for B and C.
        if (!remoteSources.isEmpty())
            adapters.add(initAdapter(new ECISAdapter(), query, remoteSources));
        return adapters;
    }

    private SourceAdapter initAdapter(final SourceAdapter adapter, final ServerQuery query, List<String> sources)
    {
        // The callback binds this query and adapter. SourceAdapter.notifyCompletion runs it only
        // once, so adapterCompleted is called at most once per adapter.
        adapter.init(query, sources, m_receiver, new Runnable()
        {
            public void run()
            {
                adapterCompleted(query, adapter);
            }
        });
        return adapter;
    }

    private final ResultReceiver m_receiver;
    private final Map<ServerQuery, List<SourceAdapter>> m_running;
}
