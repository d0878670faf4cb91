package com.seldevia.fc.client.qb;

/**
 * An event of a running legacy query.
 */
public interface IDfQueryResultEvent
{
    /** The search has ended: every query has returned its results or failed. */
    int SEARCH_FINISHED = 1;

    /**
     * @return the kind of event, e.g. SEARCH_FINISHED
     */
    int getEventType();

    /**
     * @return the value that goes with the event (0 when none)
     */
    int getEventValue();
}
