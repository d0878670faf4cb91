package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Builds the node tree of an operation.
 */
public interface IDfOperationNodeTreeBuilder
{
    /**
     * Adds the object to the operation as a root node, with the nodes below it.
     */
    IDfOperationNode add(IDfSysObject sysObject) throws DfException;
}
