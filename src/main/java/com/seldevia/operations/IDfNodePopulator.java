package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Adds nodes to an operation from one kind of input.
 */
public interface IDfNodePopulator
{
    /**
     * Adds a node for the object to the operation; null when the object is not of the kind
     * this populator takes.
     */
    IDfOperationNode process(Object newObject) throws DfException;
}
