package com.seldevia.operations;

import com.seldevia.fc.common.IDfException;

/**
 * An error met by an operation: its code, message, node and cause.
 */
public interface IDfOperationError
{
    /**
     * Code of the failure; getException holds the cause when one exists.
     */
    int getErrorCode();

    String getMessage();

    IDfOperationNode getNode();

    IDfException getException();

    IDfOperation getOperation();
}
