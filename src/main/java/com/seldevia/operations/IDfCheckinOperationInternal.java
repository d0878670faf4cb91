package com.seldevia.operations;

/**
 * Internal view of the checkin operation.
 */
public interface IDfCheckinOperationInternal extends IDfCheckinOperation
{
}
