package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.broker.ResultReceiver;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

/**
 * Runs a query on some sources and reports what they produce. The handler calls init, then runs
 * execute in a thread of its own, then notifyCompletion (unless the adapter reports its own end).
 */
public abstract class SourceAdapter
{
    /** The type of the events that report an error. */
    public static final int EVENT_ERROR = 7;
    /** The code of an error nothing more is known of. */
    public static final int ERROR_UNEXPECTED = 74;

    private ServerQuery m_serverQuery;
    private List<String> m_sources;
    private ResultReceiver m_receiver;
    private Runnable m_onCompletion;
    /**
     * Volatile: it is set on the adapter's own thread and read by the handler after execute
     * returns.
     */
    private volatile boolean m_failed;
    /**
     * Guarded by this; notifyCompletion sets it exactly once.
     */
    private boolean m_completed;

    /**
     * @param sources the names of the sources the adapter searches
     * @param onCompletion run once when the adapter has finished
     */
    public void init(ServerQuery serverQuery, List<String> sources, ResultReceiver receiver, Runnable onCompletion)
    {
        m_serverQuery = serverQuery;
        m_sources = sources;
        m_receiver = receiver;
        m_onCompletion = onCompletion;
    }

    /**
     * Gives back what the run held and tells the handler the adapter has finished; later calls do
     * nothing.
     */
    public void notifyCompletion()
    {
        // The check and set happen under the lock, so two callers cannot both clean up; for
        // example, a timeout and the server's end report. cleanUp and the callback run outside the
        // lock.
        synchronized (this)
        {
            if (m_completed)
                return;
            m_completed = true;
        }
        try
        {
            cleanUp();
        }
        finally
        {
            // In a finally block so the handler hears of the end even when cleanUp throws;
            // otherwise the query would never be reported done.
            if (m_onCompletion != null)
                m_onCompletion.run();
        }
    }

    /**
     * Runs the query on the sources, reporting results and events as they come.
     */
    public abstract void execute();

    /**
     * Asks the running query to stop.
     */
    public abstract void requestStop();

    /**
     * Gives back what the run held.
     */
    public abstract void cleanUp();

    /**
     * @return true when the adapter reports the start and end of its query itself
     */
    public abstract boolean handleLifeCycleEvent();

    /**
     * @return the adapter that the actions it starts report their results and events to: this
     * adapter
     */
    protected SourceAdapter getContext()
    {
        return this;
    }

    public ServerQuery getServerQuery()
    {
        return m_serverQuery;
    }

    public List<String> getSources()
    {
        return m_sources;
    }

    public String getFirstSource()
    {
        // Null when init was not called or no source was given.
        return m_sources == null || m_sources.isEmpty() ? null : m_sources.get(0);
    }

    public void setFailed()
    {
        m_failed = true;
    }

    public boolean isFailed()
    {
        return m_failed;
    }

    /**
     * Forwards to the receiver, tagged with the server query; init must have run first.
     */
    public void found(String source, List<IDfResultEntry> results)
    {
        m_receiver.found(m_serverQuery, source, results);
    }

    public void foundFacets(String source, Iterable<IDfFacet> facets)
    {
        m_receiver.foundFacets(m_serverQuery, source, facets);
    }

    public void status(IDfQueryEvent event)
    {
        // The source comes from the event, not from this adapter.
        m_receiver.status(m_serverQuery, event.getSource(), event);
    }

    /**
     * Reports an event of the source.
     */
    public void status(int type, int code, String source, String message, Throwable cause)
    {
        status(new DfQueryEvent(type, code, source, message, cause));
    }
}
