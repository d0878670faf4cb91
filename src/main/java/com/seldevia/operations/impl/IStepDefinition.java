package com.seldevia.operations.impl;

import java.util.Iterator;
import java.util.List;

/**
 * The definition of one operation step: the actions it runs (node actions on each node, or step
 * actions once) and the order it walks the nodes in.
 */
public interface IStepDefinition
{
    String getName();

    boolean isStepAction();

    /**
     * In ConfigManager these are full module names, as strings, in the order they run.
     */
    List getActionList();

    Iterator getMandatoryAdditionalActions();

    /**
     * ConfigManager gives "ParentFirst" to node-action steps and "None" to step-action steps.
     */
    String getTraversalOrder();
}
