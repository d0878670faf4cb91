package com.seldevia.operations;

/**
 * The edge between a node and its parent.
 */
public interface IDfNodeRelationship
{
}
