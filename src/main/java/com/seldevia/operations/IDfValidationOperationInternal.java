package com.seldevia.operations;

/**
 * Internal view of the validation operation.
 */
public interface IDfValidationOperationInternal extends IDfValidationOperation
{
}
