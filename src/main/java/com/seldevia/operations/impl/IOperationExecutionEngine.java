package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;

/**
 * Runs the steps of an operation.
 */
public interface IOperationExecutionEngine
{
    boolean execute() throws DfException;
}
