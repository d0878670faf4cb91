/*
 * Adapts a plain Iterator of identities to IDfResourceIterator, so results held in memory can be
 * handed out where query-backed iterators are returned.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;

import java.util.Iterator;

/**
 * Walks through identities already held in memory; closing it releases nothing.
 */
public class IteratorBasedIdIterator implements IDfResourceIterator<IDfObjectIdentity>
{
    private final Iterator<? extends IDfObjectIdentity> m_iterator;

    public IteratorBasedIdIterator(Iterator<? extends IDfObjectIdentity> iterator)
    {
        m_iterator = iterator;
    }

    public boolean hasNext()
    {
        return m_iterator.hasNext();
    }

    public IDfObjectIdentity next()
    {
        // Past the end this throws NoSuchElementException, as Iterator requires.
        return m_iterator.next();
    }

    /**
     * There is nothing to release, and the wrapped iterator can still be read after close.
     */
    public void close()
    {
    }
}
