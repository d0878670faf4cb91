package com.seldevia.operations;

/**
 * Builds the node tree of an operation.
 */
public interface IDfOperationNodeTreeBuilder
{
}
