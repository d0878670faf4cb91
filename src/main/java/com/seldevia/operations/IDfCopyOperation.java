package com.seldevia.operations;

/**
 * Copy operation: copies objects, folders and virtual documents to a destination folder.
 */
public interface IDfCopyOperation extends IDfOperation
{
    int getCopyPreference();
}
