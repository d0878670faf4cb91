package com.seldevia.operations.contentpackage;

/**
 * A package for the delete operation.
 */
public interface IDfDeletePackage extends IDfContentPackage
{
    int getVersionDeletionPolicy();

    /**
     * Whether folders are deleted with everything they hold.
     */
    boolean shouldDeepDeleteFolders();

    boolean shouldDeepDeleteVirtualDocumentsInFolders();
}
