package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * An action that an operation step runs on each node.
 */
public interface IDfNodeAction
{
    /**
     * Runs once for each node, so the work for one node stays on that node.
     */
    void execute(IDfOperationNode node) throws DfException;
}
