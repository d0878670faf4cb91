package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Makes the traverser for a traversal order: "ParentFirst" walks a node before its children,
 * "None" gives the node alone.
 */
public class NodeTraverserFactory
{
    /**
     * The factory holds no state, so the one shared instance serves every caller. The private
     * constructor prevents any other instance.
     */
    private static final NodeTraverserFactory s_instance = new NodeTraverserFactory();

    public static NodeTraverserFactory getInstance()
    {
        return s_instance;
    }

    private NodeTraverserFactory()
    {
    }

    public INodeTraverser newNodeTraverser(String traversalOrder, IOperationNode node) throws DfException
    {
        // Names are matched ignoring case. A null order means "None", so the node comes alone, and
        // any other name throws.
        if ("ParentFirst".equalsIgnoreCase(traversalOrder))
            return new ParentFirstNodeTraverser(node);
        if (traversalOrder == null || "None".equalsIgnoreCase(traversalOrder))
            return new NoneNodeTraverser(node);
        throw new DfException("Unknown traversal order " + traversalOrder);
    }
}
