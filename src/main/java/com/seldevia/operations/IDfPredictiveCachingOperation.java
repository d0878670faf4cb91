package com.seldevia.operations;

/**
 * Predictive caching operation: asks content servers to cache content ahead of use.
 */
public interface IDfPredictiveCachingOperation extends IDfOperation
{
}
