package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A folder: a sys object that other objects are linked into. A folder has one path for each
 * folder it is linked into.
 */
public interface IDfFolder extends IDfSysObject
{
    int getFolderPathCount() throws DfException;

    /**
     * The index is bounded by getFolderPathCount. There is one path for each folder this folder is
     * linked into.
     */
    String getFolderPath(int index) throws DfException;
}
