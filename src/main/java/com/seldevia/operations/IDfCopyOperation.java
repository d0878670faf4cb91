package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Copy operation: copies objects, folders and virtual documents to a destination folder.
 */
public interface IDfCopyOperation extends IDfOperation
{
    /**
     * Preference code read back as set by setCopyPreference; the int is not a count.
     */
    int getCopyPreference();

    /**
     * Target folder for the copies; set it before execute.
     */
    void setDestinationFolderId(IDfId folderId) throws DfException;

    IDfId getDestinationFolderId() throws DfException;

    void setCopyPreference(int copyPreference) throws DfException;
}
