package com.seldevia.operations.nodes.internal;

/**
 * Internal view of a node of a checkin operation.
 */
public interface ICheckinNodeInternal extends IOperationNodeInternal
{
}
