package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;

/**
 * Runs a generated query on its source and hands the results to a listener.
 */
public interface IQueryStructureExecutor
{
    /**
     * Told of the events of a running query.
     */
    interface EventHandler
    {
        /**
         * @param type the query event type
         * @param code the event code
         */
        void onEvent(int type, int code, String message, Throwable cause);
    }

    /**
     * @param batchSize how many results to read at a time
     * @param eventHandler told of the events, may be null
     */
    void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler, IResultListener resultListener)
        throws DfException;

    /**
     * Gives back what the run holds (sessions, collections).
     */
    void release() throws DfException;
}
