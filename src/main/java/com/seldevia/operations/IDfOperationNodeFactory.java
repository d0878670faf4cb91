package com.seldevia.operations;

/**
 * Makes the nodes of an operation.
 */
public interface IDfOperationNodeFactory
{
}
