package com.seldevia.operations.stepactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfStepAction;
import com.seldevia.operations.impl.IOperation;

/**
 * Internal view of a step action: the step gives it its operation before running it.
 */
public interface IStepAction extends IDfStepAction
{
    /**
     * Must be called before execute, because execute reads the operation given here.
     */
    void setOperation(IOperation operation);

    void execute() throws DfException;
}
