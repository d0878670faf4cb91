package com.seldevia.fc.client.qb;

/**
 * Receives the events of a running legacy query, such as the end of the search.
 */
public interface IDfQueryResultListener
{
    /**
     * Called for each event, such as the end of the search.
     */
    void receiveEvent(IDfQueryResultEvent event);
}
