package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

/**
 * A repository object the client registry keeps track of through a local file: its id, where the
 * file lies, and what the object was when it was recorded.
 */
public interface IDfClientRegistryObject
{
    /**
     * There is no setter for the id, so a record keeps the object id it was made with.
     */
    public String getObjectId();

    public String getObjectName();

    public void setObjectName(String objectName);

    public String getTitle();

    public void setTitle(String title);

    public String getType();

    public void setType(String type);

    public String getFilePath();

    public void setFilePath(String filePath);

    public String getFolderPath();

    public void setFolderPath(String folderPath);

    public String getFormat();

    public void setFormat(String format);

    public String getFormatDescription();

    public void setFormatDescription(String formatDescription);

    public String getDocbaseId();

    public void setDocbaseId(String docbaseId);

    public String getDocbaseName();

    public void setDocbaseName(String docbaseName);

    public String getDocbroker();

    public void setDocbroker(String docbroker);

    public String getDomainName();

    public void setDomainName(String domainName);

    public String getUser();

    public void setUser(String user);

    /**
     * The version stamp the object had when this record was written.
     */
    public int getVStamp();

    public void setVStamp(int vstamp);

    public String getContentIdentifier();

    public void setContentIdentifier(String contentIdentifier);

    public String getResourceForkIdentifier();

    public void setResourceForkIdentifier(String resourceForkIdentifier);

    public boolean isDirty();

    /**
     * Writes the object to the registry under its id.
     */
    public void updateRegistry()
        throws DfException;
}
