package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Export operation: copies the content of repository objects to local files.
 */
public interface IDfExportOperation extends IDfOperation
{
    /**
     * Local directory the exported files go into.
     */
    void setDestinationDirectory(String dirPath) throws DfException;

    /**
     * Whether objects that the exported ones refer to are exported as well.
     */
    void setIncludeExternalReferences(boolean includeExternalRefs);

    void enableManageApplicationSupportDocuments(boolean manage);
}
