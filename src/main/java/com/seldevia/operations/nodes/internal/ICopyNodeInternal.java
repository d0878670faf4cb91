package com.seldevia.operations.nodes.internal;

/**
 * Internal view of a node of a copy operation.
 */
public interface ICopyNodeInternal extends IOperationNodeInternal
{
}
