/*
 * Creates operation building blocks from a module name and the session they work in. It can make
 * generic modules, whole operations, node populators, and the step and node actions that a step
 * runs. Every creator may throw DfException.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfStepAction;

/**
 * Makes operations, populators and actions from their module names.
 */
public interface IOperationObjectFactory
{
    IDfModule newModule(String moduleName, IDfSession session) throws DfException;

    IDfOperation newOperation(String moduleName, IDfSession session) throws DfException;

    IDfNodePopulator newNodePopulator(String moduleName, IDfSession session) throws DfException;

    IDfStepAction newStepAction(String moduleName, IDfSession session) throws DfException;

    IDfNodeAction newNodeAction(String moduleName, IDfSession session) throws DfException;
}
