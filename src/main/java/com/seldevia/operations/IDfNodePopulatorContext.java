package com.seldevia.operations;

/**
 * What a node populator works with: the node factory and the tree builder of its operation.
 */
public interface IDfNodePopulatorContext
{
    /**
     * Makes nodes that are not tied to a repository object, such as streams.
     */
    IDfOperationNodeFactory getNodeFactory();

    IDfOperationNodeTreeBuilder getNodeTreeBuilder();
}
