package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

/**
 * Walks through the rows of an open query collection, one identity per row; the collection is
 * closed when the rows run out or when the iterator is closed. Rows carry the id in r_object_id.
 */
class CollectionBasedIdIterator implements IDfResourceIterator<IDfObjectIdentity>
{
    private final IDfCollection m_collection;
    private boolean m_hasRow;
    private boolean m_read;
    private boolean m_closed;

    CollectionBasedIdIterator(IDfCollection collection)
    {
        m_collection = collection;
    }

    public boolean hasNext() throws DfException
    {
        // Reads at most one row ahead. Repeated hasNext calls stay on the same row until next
        // consumes it.
        if (!m_read && !m_closed) {
            m_hasRow = m_collection.next();
            m_read = true;
            // When the rows run out the collection is released at once, even if the caller never
            // calls close.
            if (!m_hasRow)
                close();
        }
        return m_hasRow;
    }

    public IDfObjectIdentity next() throws DfException
    {
        if (!hasNext())
            throw new NoSuchElementException();
        // Marks the row as consumed. The collection stays on that row while makeIdentity reads it.
        m_read = false;
        return makeIdentity(m_collection);
    }

    /**
     * The identity that the current row names.
     */
    protected IDfObjectIdentity makeIdentity(IDfCollection row) throws DfException
    {
        return Factory.newAbsoluteIdentity(row.getId("r_object_id"));
    }

    public void close() throws DfException
    {
        // A second close does nothing, and hasNext is false afterwards.
        if (!m_closed) {
            m_closed = true;
            m_hasRow = false;
            m_collection.close();
        }
    }
}
