package com.seldevia.operations.impl;

import java.util.List;

/**
 * The definition of an operation: its steps in order, and the names of its abort and finally
 * steps.
 */
public interface IOperationDefinition
{
    String getName();

    /**
     * In ConfigManager's definitions this list leaves out the abort and finally steps and cannot
     * be modified.
     */
    List<String> getStepNames();

    boolean isStepIterative(String stepName);

    String getAbortStepName();

    String getFinallyStepName();
}
