package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;

/**
 * The collection behind a collection handle.
 */
public interface ICollectionInternal extends IDfCollection
{
    /**
     * Returns the next rows (at most the given number) as XML.
     */
    public String nextRowsAsXML(int noOfRows) throws DfException;
}
