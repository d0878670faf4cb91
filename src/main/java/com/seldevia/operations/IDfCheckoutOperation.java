package com.seldevia.operations;

/**
 * Checkout operation: locks repository objects and copies their content to local files.
 */
public interface IDfCheckoutOperation extends IDfOperation
{
}
