package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.DfException;

/**
 * Walks through results held in a resource, such as an open query collection, which close()
 * releases.
 */
public interface IDfResourceIterator<T>
{
    boolean hasNext() throws DfException;

    T next() throws DfException;

    /**
     * Callers close it in a finally block, also when they stop before the end.
     */
    void close() throws DfException;
}
