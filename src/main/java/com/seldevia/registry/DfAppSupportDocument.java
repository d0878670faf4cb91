/*
 * Value holder for one application support document in the client registry. The docbase, user,
 * application name and object id are fixed at construction. File path, vstamp and last-modified
 * time can change and start as null, 0 and null until they are set. No setter here marks anything
 * dirty or writes to a registry.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

import java.util.Calendar;

/**
 * An application support document as the client registry records it.
 */
class DfAppSupportDocument implements IDfAppSupportDocumentInternal
{
    private final String m_docbaseName;
    private final String m_user;
    private final String m_applicationName;
    private final IDfId m_objectId;
    private String m_filePath;
    private int m_vstamp;
    private Calendar m_lastModified;

    /**
     * Package-private, so instances are made from within the registry package.
     */
    DfAppSupportDocument(String docbaseName, String user, String applicationName, IDfId objectId)
    {
        m_docbaseName = docbaseName;
        m_user = user;
        m_applicationName = applicationName;
        m_objectId = objectId;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    public String getUser()
    {
        return m_user;
    }

    public String getApplicationName()
    {
        return m_applicationName;
    }

    public String getFilePath()
    {
        return m_filePath;
    }

    public void setFilePath(String filePath)
    {
        m_filePath = filePath;
    }

    public int getVStamp()
    {
        return m_vstamp;
    }

    public void setVStamp(int vstamp)
    {
        m_vstamp = vstamp;
    }

    public Calendar getLastModified()
    {
        return m_lastModified;
    }

    public void setLastModified(Calendar lastModified)
    {
        m_lastModified = lastModified;
    }
}
