package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Move operation: moves objects from their folder to a destination folder.
 */
public interface IDfMoveOperation extends IDfOperation
{
    /**
     * Folder the objects move to; the source folder is set on its own.
     */
    void setDestinationFolderId(IDfId folderId) throws DfException;

    IDfId getDestinationFolderId() throws DfException;

    /**
     * Folder the objects are taken out of.
     */
    void setSourceFolderId(IDfId folderId) throws DfException;

    IDfId getSourceFolderId() throws DfException;
}
