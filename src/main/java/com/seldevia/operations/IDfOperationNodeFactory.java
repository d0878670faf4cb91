package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Makes the nodes of an operation.
 */
public interface IDfOperationNodeFactory
{
    /**
     * Wraps stream content as a node that has no repository object behind it.
     */
    IDfOperationNode newNode(IDfInputStreamContent inputStreamContent) throws DfException;
}
