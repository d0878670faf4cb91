package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * A node with the definition of the step to run on it.
 */
public class StepdefNodePair
{
    private final IStepDefinition m_stepDef;
    private final IOperationNode m_node;

    /**
     * Both fields are final, so a pair keeps the same definition and node. Null values are stored
     * as given.
     */
    public StepdefNodePair(IStepDefinition stepDef, IOperationNode node)
    {
        m_stepDef = stepDef;
        m_node = node;
    }

    public IStepDefinition getStepDef()
    {
        return m_stepDef;
    }

    public IOperationNode getNode()
    {
        return m_node;
    }
}
