package com.seldevia.fc.client.search.impl.execution.adapter;

/**
 * Fetches the content of an external result into a stream; cleanup frees what the fetch holds
 * once the stream is closed or has failed.
 */
public interface ExternalContentAccessor
{
    /**
     * Called once the stream is no longer read, whether it ended normally or failed.
     */
    void cleanup();
}
