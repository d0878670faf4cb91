package com.seldevia.operations;

/**
 * Move operation: moves objects from their folder to a destination folder.
 */
public interface IDfMoveOperation extends IDfOperation
{
}
