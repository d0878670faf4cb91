package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Checkout operation: locks repository objects and copies their content to local files.
 */
public interface IDfCheckoutOperation extends IDfOperation
{
    /**
     * The directory the local files are written to.
     */
    void setDestinationDirectory(String dirPath) throws DfException;

    String getDestinationDirectory() throws DfException;
}
