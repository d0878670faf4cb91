package com.seldevia.operations;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * XML helpers: which formats and files are XML, and which XML applications a repository holds.
 */
public interface IDfXMLUtils
{
    /**
     * Set a session before calls that look at repository formats or applications.
     */
    void setSession(IDfSession session);

    /**
     * The argument may be a format name or a file path.
     */
    boolean isXML(String formatOrFilePath) throws DfException;

    boolean isXML(IDfFormat format) throws DfException;

    /**
     * XML applications in the repository for the given category.
     */
    IDfList getApplicationList(String category) throws DfException;

    boolean isHTML(String filePath) throws DfException;
}
