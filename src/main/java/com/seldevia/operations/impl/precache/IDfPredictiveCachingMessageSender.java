package com.seldevia.operations.impl.precache;

import com.seldevia.fc.common.DfException;

/**
 * Sends predictive caching messages, in batches.
 */
public interface IDfPredictiveCachingMessageSender
{
    /**
     * Queues the messages for the object; a full batch is sent.
     */
    void send(IAcsMessageInfoObject messageInfoObject) throws DfException;

    /**
     * Sends the messages still queued.
     */
    void flush() throws DfException;
}
