/*
 * Records the progress of one query in mutable state: lifecycle flags, per-source result and
 * duplicate counts, and received events. The package-private methods update it as the query runs,
 * and the public getters read it. copy builds an independent snapshot of the flags, counts and
 * event list, though the event objects themselves are shared. Counts for a source never reported
 * read as zero.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The status of a query that DfQueryProcessor keeps up to date; callers get a copy.
 */
class DfQueryStatus implements IDfQueryStatus
{
    /**
     * Copied at construction, so later changes to the caller's collection do not show here; null
     * gives an empty list.
     */
    private final List<String> m_sources;
    /**
     * A source missing from either map counts as zero.
     */
    private final Map<String, Integer> m_resultCounts = new HashMap<String, Integer>();
    private final Map<String, Integer> m_duplicateCounts = new HashMap<String, Integer>();
    private final List<IDfQueryEvent> m_events = new ArrayList<IDfQueryEvent>();
    private boolean m_started;
    private boolean m_completed;
    private boolean m_stopped;
    private boolean m_timedOut;

    DfQueryStatus(Collection<String> selectedSources)
    {
        m_sources = selectedSources == null ? new ArrayList<String>() : new ArrayList<String>(selectedSources);
    }

    void started()
    {
        m_started = true;
    }

    void stopped()
    {
        m_stopped = true;
    }

    void timedOut()
    {
        m_timedOut = true;
    }

    void searchCompleted()
    {
        m_completed = true;
    }

    /**
     * Counts a batch of results of the source, and how many of them were dropped as duplicates.
     */
    void receiving(String source, int resultCount, int duplicateCount)
    {
        // Adds to the running totals; batches (10, 2) and then (5, 1) give 15 results and 3
        // duplicates for the source.
        m_resultCounts.put(source, Integer.valueOf(getResultCount(source) + resultCount));
        m_duplicateCounts.put(source, Integer.valueOf(getDuplicateCount(source) + duplicateCount));
    }

    void status(IDfQueryEvent event)
    {
        m_events.add(event);
    }

    DfQueryStatus copy()
    {
        // The maps and event list are copied, so later updates to this status do not change the
        // snapshot.
        DfQueryStatus copy = new DfQueryStatus(m_sources);
        copy.m_resultCounts.putAll(m_resultCounts);
        copy.m_duplicateCounts.putAll(m_duplicateCounts);
        copy.m_events.addAll(m_events);
        copy.m_started = m_started;
        copy.m_completed = m_completed;
        copy.m_stopped = m_stopped;
        copy.m_timedOut = m_timedOut;
        return copy;
    }

    public boolean isStarted()
    {
        return m_started;
    }

    public boolean isSearchCompleted()
    {
        return m_completed;
    }

    public boolean isStopped()
    {
        return m_stopped;
    }

    public boolean isTimedOut()
    {
        return m_timedOut;
    }

    public int getResultCount(String source)
    {
        // Returns 0 for an unknown source.
        Integer count = m_resultCounts.get(source);
        return count == null ? 0 : count.intValue();
    }

    public int getDuplicateCount(String source)
    {
        Integer count = m_duplicateCounts.get(source);
        return count == null ? 0 : count.intValue();
    }

    public List<IDfQueryEvent> getEvents()
    {
        // Returns a copy, so callers cannot change the recorded events.
        return new ArrayList<IDfQueryEvent>(m_events);
    }
}
