package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.common.DfException;

/**
 * Reads the results of a query one at a time.
 */
public interface IResultEntryIterator
{
    /**
     * Call before each next; false means no result is left.
     */
    boolean hasNext() throws DfException;

    IDfResultEntry next() throws DfException;
}
