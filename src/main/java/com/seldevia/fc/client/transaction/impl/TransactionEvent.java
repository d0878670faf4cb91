package com.seldevia.fc.client.transaction.impl;

/**
 * The points in the life of a local transaction that its listeners are told about.
 */
public enum TransactionEvent
{
    /**
     * Declaration order follows a transaction's life; reordering changes ordinal() and compareTo.
     */
    BEGIN,
    COMMIT,
    ABORT
}
