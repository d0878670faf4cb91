package com.seldevia.operations;

/**
 * Adds nodes to an operation from one kind of input.
 */
public interface IDfNodePopulator
{
}
