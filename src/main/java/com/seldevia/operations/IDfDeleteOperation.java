package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Delete operation: destroys objects, folders and virtual documents.
 */
public interface IDfDeleteOperation extends IDfOperation
{
    /**
     * Chooses which versions of each object are destroyed, as an int policy code.
     */
    void setVersionDeletionPolicy(int whichVersions) throws DfException;

    int getVersionDeletionPolicy() throws DfException;

    /**
     * Whether folders are deleted together with what they hold.
     */
    void setDeepFolders(boolean deepFolders);
}
