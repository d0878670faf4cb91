package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

import java.util.Calendar;

/**
 * A document an application fetched for its own use (templates, settings), recorded per
 * repository, user and application with its local file and version stamp.
 */
public interface IDfAppSupportDocumentInternal
{
    public IDfId getObjectId();

    public String getDocbaseName();

    public String getUser();

    public String getApplicationName();

    public String getFilePath();

    public void setFilePath(String filePath);

    /**
     * The version stamp stored with this record, alongside the local file path and the last
     * modified time.
     */
    public int getVStamp();

    public void setVStamp(int vstamp);

    public Calendar getLastModified();

    public void setLastModified(Calendar lastModified);
}
