package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

/**
 * Runs queries for their clients.
 */
public interface QueryReceiver
{
    /**
     * Starts the query; its results go to the client.
     */
    void search(Surrogate client, ServerQuery query);

    /**
     * Stops a query that search started.
     */
    void stop(ServerQuery query);
}
