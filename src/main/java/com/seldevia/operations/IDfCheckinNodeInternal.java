package com.seldevia.operations;

/**
 * Internal view of a node of a checkin operation.
 */
public interface IDfCheckinNodeInternal extends IDfOperationNode
{
}
