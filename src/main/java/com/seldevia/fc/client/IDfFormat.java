package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A content format of the repository: its name, file extension, MIME type and Macintosh file
 * type and creator.
 */
public interface IDfFormat extends IDfPersistentObject
{
    String getName() throws DfException;

    String getDescription() throws DfException;

    String getDOSExtension() throws DfException;

    String getMIMEType() throws DfException;

    /**
     * getMacType and getMacCreator together give the Macintosh file type and creator pair.
     */
    String getMacType() throws DfException;

    String getMacCreator() throws DfException;

    /**
     * This is the only boolean property of a format.
     */
    boolean canIndex() throws DfException;
}
