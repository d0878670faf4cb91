package com.seldevia.operations;

/**
 * Validation operation: checks XML documents against their grammar.
 */
public interface IDfValidationOperation extends IDfOperation
{
}
