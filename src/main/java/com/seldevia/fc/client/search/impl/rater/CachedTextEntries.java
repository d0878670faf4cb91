package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.impl.rater.eval.TextEntry;
import com.seldevia.fc.common.IDfValue;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Goes over the text entries of attribute values, taking each from the result cache so the text
 * of a value is made only once per result.
 */
class CachedTextEntries implements Iterator<TextEntry>
{
    CachedTextEntries(IDfValue[] values, ResultCache resultCache)
    {
        m_values = values;
        m_resultCache = resultCache;
        m_next = 0;
    }

    public boolean hasNext()
    {
        // An empty values array gives no entries; a null one fails here.
        return m_next < m_values.length;
    }

    public TextEntry next()
    {
        if (!hasNext())
            throw new NoSuchElementException();
        // Entries come from the cache, so the same value object always yields the same entry for
        // this result.
        return m_resultCache.getTextEntry(m_values[m_next++]);
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    private final IDfValue[] m_values;
    private final ResultCache m_resultCache;
    private int m_next;
}
