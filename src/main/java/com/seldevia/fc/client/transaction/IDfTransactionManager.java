package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

/**
 * Begins and ends the transaction of the calling thread.
 */
public interface IDfTransactionManager
{
    /**
     * Begins a transaction for the calling thread; fails with IllegalStateException if it
     * already has one.
     */
    public void begin();

    /**
     * Acts only on the calling thread's transaction. TransactionManager throws
     * IllegalStateException when the thread has none.
     */
    public void commit() throws DfException;

    public void rollback() throws DfException;

    public void setRollbackOnly();

    /**
     * Returns the status of the thread's transaction, or 6 (no transaction) when it has none.
     */
    public int getStatus();

    /**
     * Returns the thread's transaction, or null.
     */
    public IDfTransaction getTransaction();
}
