package com.seldevia.fc.client.transaction;

/**
 * Joins a resource to the transaction of the current thread, if there is one, when cast.
 */
public abstract class DfTransactionHook
{
    /**
     * Enlists the hook's resource in the current transaction when it is not enlisted yet.
     */
    public abstract void cast();
}
