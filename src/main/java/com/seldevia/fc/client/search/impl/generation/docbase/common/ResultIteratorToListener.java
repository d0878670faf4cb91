package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an iterator of results and hands them to a listener in batches, up to the most results
 * asked for.
 */
public class ResultIteratorToListener
{
    /**
     * With maxResults 120 the listener gets batches of 50, 50 and 20.
     */
    private static final int BATCH_SIZE = 50;

    private final IResultEntryIterator m_iterator;
    private final Integer m_maxResults;

    /**
     * @param maxResults the most results to read, or null for all
     */
    public ResultIteratorToListener(IResultEntryIterator iterator, Integer maxResults)
    {
        m_iterator = iterator;
        m_maxResults = maxResults;
    }

    /**
     * Reads until the iterator ends, the most results are read or the listener stops.
     */
    public void readIterator(IResultListener listener) throws DfException
    {
        List<IDfResultEntry> batch = new ArrayList<IDfResultEntry>(BATCH_SIZE);
        int read = 0;
        // The limit is tested before hasNext, so no result past the limit is read; a limit of 0
        // reads nothing and never calls the listener.
        while ((m_maxResults == null || read < m_maxResults.intValue()) && m_iterator.hasNext())
        {
            batch.add(m_iterator.next());
            read++;
            if (batch.size() == BATCH_SIZE)
            {
                if (!listener.onResults(batch))
                    return;
                // A new list rather than clear(), since the listener may keep the batch it was
                // given.
                batch = new ArrayList<IDfResultEntry>(BATCH_SIZE);
            }
        }
        // The last, partial batch; its return value is not needed since nothing is read after it.
        if (!batch.isEmpty())
            listener.onResults(batch);
    }
}
