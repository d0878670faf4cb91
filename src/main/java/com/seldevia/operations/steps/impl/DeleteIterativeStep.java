package com.seldevia.operations.steps.impl;

import com.seldevia.operations.DfDeleteOperation;

/**
 * The step of the delete operation that destroys the objects. It runs as any step, over the
 * nodes in the traversal order of its definition.
 */
public class DeleteIterativeStep extends OperationStep
{
    /**
     * Adds nothing to OperationStep; the type ties the step to a delete operation.
     */
    public DeleteIterativeStep(DfDeleteOperation operation, String name)
    {
        super(operation, name);
    }
}
