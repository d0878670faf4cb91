package com.seldevia.operations;

/**
 * Import operation: makes new repository objects from local files.
 */
public interface IDfImportOperation extends IDfOperation
{
}
