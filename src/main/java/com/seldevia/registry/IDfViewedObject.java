package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * A repository object fetched for viewing. It may have been fetched to several local files; the
 * latest one is its file path.
 */
public interface IDfViewedObject extends IDfClientRegistryObject
{
    /**
     * The added path becomes the latest one, and so the object's file path.
     */
    public void addFilePath(String filePath)
        throws DfException;

    public void removeFilePath(String filePath)
        throws DfException;

    public IDfList getFilePaths()
        throws DfException;
}
