package com.seldevia.fc.client.search.impl.generation.docbase.common.sco;

/**
 * Told when the executors of mapped queries run a query or read a row (for measurement).
 */
public interface ExecutionMonitor
{
    /**
     * A query is run, reading rows in batches of the size.
     */
    void callExecute(int batchSize);

    /**
     * The next row of a query is read.
     */
    void callCollectionNext();
}
