package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

import java.util.List;

/**
 * Receives what the sources of a running query produce.
 */
public interface ResultReceiver
{
    /**
     * Results that one backend found for the query; backend names the source they came from.
     */
    void found(ServerQuery query, String backend, List<IDfResultEntry> results);

    void foundFacets(ServerQuery query, String backend, Iterable<IDfFacet> facets);

    /**
     * Every source of the query has finished.
     */
    void done(ServerQuery query);

    /**
     * An event of one backend of the query, such as an error or a state change.
     */
    void status(ServerQuery query, String backend, IDfQueryEvent event);
}
