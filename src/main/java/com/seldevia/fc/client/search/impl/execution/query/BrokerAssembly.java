package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.impl.execution.broker.QueryScheduler;

/**
 * Puts the query broker and the scheduler that runs its queries together.
 */
public class BrokerAssembly
{
    public BrokerAssembly()
    {
        m_queryBroker = new QueryBroker();
        // The scheduler is built with the broker, and the broker is connected to it afterwards, so
        // both exist before they are wired.
        m_scheduler = new QueryScheduler(m_queryBroker);
        m_queryBroker.connectToSubsystems(m_scheduler);
    }

    public QueryBroker getQueryBroker()
    {
        return m_queryBroker;
    }

    /**
     * Stops the running queries and forgets their processors.
     */
    public void shutdown()
    {
        // The scheduler stops before the broker, so it no longer runs queries on a broker that has
        // shut down.
        m_scheduler.shutdown();
        m_queryBroker.shutdown();
    }

    private final QueryBroker m_queryBroker;
    private final QueryScheduler m_scheduler;
}
