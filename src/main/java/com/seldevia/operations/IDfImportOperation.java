package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Import operation: makes new repository objects from local files.
 */
public interface IDfImportOperation extends IDfOperation
{
    /**
     * Folder the new objects are made in; set it before execute.
     */
    void setDestinationFolderId(IDfId folderId) throws DfException;

    IDfId getDestinationFolderId() throws DfException;
}
