package com.seldevia.fc.client;

/**
 * Batches the saves of a session.
 */
public interface IDfBatchManager
{
    boolean isFlushBatchOnQuery();
}
