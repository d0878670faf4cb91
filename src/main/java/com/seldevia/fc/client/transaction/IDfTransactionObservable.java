package com.seldevia.fc.client.transaction;

/**
 * Something whose transaction outcome observers can listen to.
 */
public interface IDfTransactionObservable
{
    /**
     * Observers hear of both outcomes through IDfTransactionObserver.
     */
    public void addObserver(IDfTransactionObserver observer);

    public void removeObserver(IDfTransactionObserver observer);
}
