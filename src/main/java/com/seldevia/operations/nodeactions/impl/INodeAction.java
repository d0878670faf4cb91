package com.seldevia.operations.nodeactions.impl;

import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfOperationNode;

/**
 * Internal view of a node action: the step gives it its node before running it.
 */
public interface INodeAction extends IDfNodeAction
{
    /**
     * Called before execute; the actions read the node back through getNode().
     */
    void setNode(IDfOperationNode node);
}
