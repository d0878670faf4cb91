package com.seldevia.operations;

/**
 * The context an operation is looked up and configured in.
 */
public interface IDfOperationContext
{
}
