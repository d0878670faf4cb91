package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A repository object checked out to a local file. Besides what every registry object records, it
 * keeps the attribute values changed locally, to apply at checkin.
 */
public interface IDfCheckedOutObject extends IDfClientRegistryObject
{
    public boolean getCreatedAsLocalCopy();

    public void setCreatedAsLocalCopy(boolean createdAsLocalCopy);

    public boolean getKeepLocalFile();

    public void setKeepLocalFile(boolean keepLocalFile);

    /**
     * When the local file was last changed, as formatted by DfRegistryUtils.formatLastModified.
     */
    public String getModified();

    public void setModified(String modified);

    public String getUserName();

    public void setUserName(String userName);

    public String getVersion();

    public void setVersion(String version);

    public String getChronicleId();

    public void setChronicleId(String chronicleId);

    /**
     * The id of the master object for a replica; the object's own id otherwise.
     */
    public String getMasterObjectId();

    public void setMasterObjectId(String masterObjectId);

    /**
     * The names of the attributes changed locally.
     */
    public IDfList getModifiedAttrs()
        throws DfException;

    /**
     * The value an attribute was changed to locally, kept as a string. Its name is among those
     * getModifiedAttrs lists.
     */
    public String getModifiedAttr(String attrName);

    public void setModifiedAttr(String attrName, String value);

    /**
     * Drops every locally changed attribute value, so none is left to apply at checkin.
     */
    public void clearModifiedAttrs();

    /**
     * The ids of the checked out documents that share this object's content, or null when none
     * does.
     */
    public IDfList getSharedDocuments()
        throws DfException;

    public void addSharedDocument(IDfId documentId)
        throws DfException;

    /**
     * Removes the id from those getSharedDocuments returns.
     */
    public void removeSharedDocument(IDfId documentId)
        throws DfException;
}
