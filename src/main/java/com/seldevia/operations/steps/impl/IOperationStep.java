/*
 * Contract for one operation step: name, description, properties, a boolean-returning run, and a
 * done flag.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * One step of an operation.
 */
public interface IOperationStep
{
    String getName();

    String getDescription();

    IDfProperties getProperties();

    boolean execute() throws DfException;

    boolean isStepDone();
}
