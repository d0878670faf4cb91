package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Walks the subtree of one node in the order a step definition asks for.
 */
public interface INodeTraverser
{
    boolean shouldPop() throws DfException;

    /**
     * Returns the next node of this subtree, in the order this traverser walks.
     */
    IOperationNode getNextNode() throws DfException;

    void setTraverserManager(TraverserManager traverserManager);

    void incrementChildCount();
}
