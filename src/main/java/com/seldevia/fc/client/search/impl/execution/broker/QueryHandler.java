package com.seldevia.fc.client.search.impl.execution.broker;

import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;

/**
 * Runs the queries of the broker on their sources.
 */
public interface QueryHandler
{
    /**
     * @param priority the priority of the threads that run the query
     * @param synchronous true to return only when the query has ended
     */
    void search(ServerQuery query, int priority, boolean synchronous);

    /**
     * Asks the running query to stop.
     */
    void stop(ServerQuery query);
}
