package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

/**
 * The client of a query run by the broker; it receives the query's results and events.
 */
public interface Surrogate
{
    /**
     * The same callbacks as ResultReceiver, on the side of the client that started the query.
     */
    void found(ServerQuery query, String backend, List<IDfResultEntry> results);

    void foundFacets(ServerQuery query, String backend, Iterable<IDfFacet> facets);

    /**
     * Called when every source of the query has finished.
     */
    void done(ServerQuery query);

    void status(ServerQuery query, String backend, IDfQueryEvent event);

    /**
     * @return the most results the client takes from each source
     */
    int getMaxResultsPerSource();
}
