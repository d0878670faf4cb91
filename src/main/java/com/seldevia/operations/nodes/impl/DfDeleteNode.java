package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;

/**
 * A plain node, with nothing beyond the base node: the node of the delete operation, and of the
 * move and cancel-checkout operations.
 */
public class DfDeleteNode extends DfOperationNode
{
    public DfDeleteNode(IDfOperation operation) throws DfException
    {
        // This node adds no state or behaviour to the base node.
        super(operation);
    }
}
