/*
 * Walks an Indexed sequence by position, from zero up to its size.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates an indexed sequence from the first position to the last.
 */
public class IndexedEnumeration<T> implements Enumeration<T>
{
    private final Indexed<T> m_indexed;
    private int m_next;

    public IndexedEnumeration(Indexed<T> indexed)
    {
        m_indexed = indexed;
    }

    public boolean hasMoreElements()
    {
        // Size is read on each call, so a sequence that grows while being walked yields the new
        // elements too.
        return m_next < m_indexed.size();
    }

    public T nextElement()
    {
        if (!hasMoreElements())
            throw new NoSuchElementException();
        return m_indexed.get(m_next++);
    }
}
