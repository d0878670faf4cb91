package com.seldevia.fc.common;

/**
 * The basic attributes of a system object, cached so that they can be read without the object.
 */
public interface IDfBasicAttributes extends IDfProperties {
    /**
     * Every getter declares DfException, so callers must handle it even though the values are
     * cached.
     */
    public IDfId getObjectId() throws DfException;

    public IDfId getChronicleId() throws DfException;

    public String getObjectName() throws DfException;

    public String getObjectType() throws DfException;

    public String getTitle() throws DfException;

    public int getVStamp() throws DfException;

    public String getContentType() throws DfException;

    public String getCompoundArchitecture() throws DfException;

    public String getCategory() throws DfException;

    public boolean getIsLocked() throws DfException;

    public boolean getIsReplica() throws DfException;

    public boolean getIsReference() throws DfException;
}
