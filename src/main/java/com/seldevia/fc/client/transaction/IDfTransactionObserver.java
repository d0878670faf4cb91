package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

/**
 * Told when a transaction has been committed or rolled back, with its final status.
 */
public interface IDfTransactionObserver
{
    /**
     * status is the transaction's final status code, as listed on IDfTransaction.
     */
    public void onPostCommit(IDfTransaction transaction, int status) throws DfException;

    public void onPostRollback(IDfTransaction transaction, int status) throws DfException;
}
