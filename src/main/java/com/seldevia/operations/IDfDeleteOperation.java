package com.seldevia.operations;


/**
 * Delete operation: destroys objects, folders and virtual documents.
 */
public interface IDfDeleteOperation extends IDfOperation
{
}
