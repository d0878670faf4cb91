package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.session.ISession;

/**
 * The cached rows of a query, held in memory or in a file.
 */
public interface IQueryResultSet
{
    /**
     * True for rows held in memory only.
     */
    public boolean isTransient();

    /**
     * Returns a new collection over the rows, from the first one.
     */
    public IDfCollection getCollection(ISession session);
}
