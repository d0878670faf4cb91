package com.seldevia.operations;

/**
 * Cancel-checkout operation: releases the lock of checked out objects and drops the local files.
 */
public interface IDfCancelCheckoutOperation extends IDfOperation
{
    /**
     * True keeps the local files; by default they are dropped.
     */
    void setKeepLocalFile(boolean keepLocalFile);

    boolean getKeepLocalFile();
}
