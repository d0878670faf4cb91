package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfModifiableResultsSet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a query, in the order they were added. It also tells how many results were added
 * since it was last reset.
 */
public class DfResultsSet implements IDfModifiableResultsSet
{
    private final List<IDfResultEntry> m_entries;
    private int m_resetSize;

    public DfResultsSet()
    {
        m_entries = new ArrayList<IDfResultEntry>();
    }

    /**
     * Keeps the given list as it is, so callers pass a list that nothing else holds.
     */
    private DfResultsSet(List<IDfResultEntry> entries)
    {
        m_entries = entries;
    }

    public synchronized void add(IDfResultEntry entry)
    {
        m_entries.add(entry);
    }

    public synchronized int size()
    {
        return m_entries.size();
    }

    public synchronized IDfResultEntry getResultAt(int index)
    {
        return m_entries.get(index);
    }

    public IDfResultsSet subset(int from)
    {
        return subset(from, Integer.MAX_VALUE);
    }

    /**
     * @return a copy of the results from index from up to, not including, index to (both bounded
     *         by the size)
     */
    public synchronized IDfResultsSet subset(int from, int to)
    {
        int end = Math.min(to, m_entries.size());
        // Both ends are clamped to the size and from is never below 0 or past end. With 5 entries,
        // subset(3, 10) gives entries 3 and 4, and subset(7) gives an empty set.
        int start = Math.min(Math.max(from, 0), end);
        return new DfResultsSet(new ArrayList<IDfResultEntry>(m_entries.subList(start, end)));
    }

    /**
     * Marks every result held as known: the count of new results starts again from zero.
     */
    public synchronized void reset()
    {
        // m_resetSize starts at 0, so before the first reset every result counts as new.
        m_resetSize = m_entries.size();
    }

    /**
     * @return how many results were added since the last reset
     */
    public synchronized int getNewResultCount()
    {
        return m_entries.size() - m_resetSize;
    }
}
