/*
 * Base for client registry objects: it holds the values every kind records, a dirty flag, and the
 * common half of persistence. Every public setter marks the object dirty, and the subclasses clear
 * the flag after a full write or load. A subclass opens its own key and then calls the
 * package-private updateRegistry(IDfRegistry) or loadFromRegistry(IDfRegistry, String) to handle
 * the common values on that open key, before adding its own values. Nulls are written as empty
 * strings through convertString, and the vstamp is written as an int.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

/**
 * Holds what every kind of client registry object records and reads it from or writes it to the
 * open registry key. The subclasses add their own values and know the key they live under.
 */
abstract class DfClientRegistryObject extends DfClientRegistryObjectBase
{
    /**
     * Registry value names for the two identifiers, declared locally rather than taken from
     * DfRegistryConstants.
     */
    private static final String CONTENT_IDENTIFIER = "ContentIdentifier";
    private static final String RESOURCE_FORK_IDENTIFIER = "ResourceForkIdentifier";

    /**
     * Fixed at construction; DfCheckedOutObject builds its working-files key from it.
     */
    private final String m_objectId;
    private String m_objectName;
    private String m_title;
    private String m_type;
    private String m_filePath;
    private String m_folderPath;
    private String m_format;
    private String m_formatDescription;
    private String m_docbaseId;
    private String m_docbaseName;
    private String m_docbroker;
    private String m_domainName;
    private String m_user;
    /**
     * Defaults to 0, which is also what a load gives when VSTAMP is absent.
     */
    private int m_vstamp;
    private String m_contentIdentifier;
    private String m_resourceForkIdentifier;
    /**
     * Starts false, is set by every setter, and is cleared by a subclass after a successful write
     * or load.
     */
    private boolean m_isDirty;

    DfClientRegistryObject(String objectId)
    {
        m_objectId = objectId;
    }

    public String getObjectId()
    {
        return m_objectId;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public void setObjectName(String objectName)
    {
        m_objectName = objectName;
        setIsDirty(true);
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setTitle(String title)
    {
        m_title = title;
        setIsDirty(true);
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
        setIsDirty(true);
    }

    public String getFilePath()
    {
        return m_filePath;
    }

    public void setFilePath(String filePath)
    {
        m_filePath = filePath;
        setIsDirty(true);
    }

    public String getFolderPath()
    {
        return m_folderPath;
    }

    public void setFolderPath(String folderPath)
    {
        m_folderPath = folderPath;
        setIsDirty(true);
    }

    public String getFormat()
    {
        return m_format;
    }

    public void setFormat(String format)
    {
        m_format = format;
        setIsDirty(true);
    }

    public String getFormatDescription()
    {
        return m_formatDescription;
    }

    public void setFormatDescription(String formatDescription)
    {
        m_formatDescription = formatDescription;
        setIsDirty(true);
    }

    public String getDocbaseId()
    {
        return m_docbaseId;
    }

    public void setDocbaseId(String docbaseId)
    {
        m_docbaseId = docbaseId;
        setIsDirty(true);
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    public void setDocbaseName(String docbaseName)
    {
        m_docbaseName = docbaseName;
        setIsDirty(true);
    }

    public String getDocbroker()
    {
        return m_docbroker;
    }

    public void setDocbroker(String docbroker)
    {
        m_docbroker = docbroker;
        setIsDirty(true);
    }

    public String getDomainName()
    {
        return m_domainName;
    }

    public void setDomainName(String domainName)
    {
        m_domainName = domainName;
        setIsDirty(true);
    }

    public String getUser()
    {
        return m_user;
    }

    public void setUser(String user)
    {
        m_user = user;
        setIsDirty(true);
    }

    public int getVStamp()
    {
        return m_vstamp;
    }

    public void setVStamp(int vstamp)
    {
        m_vstamp = vstamp;
        setIsDirty(true);
    }

    public String getContentIdentifier()
    {
        return m_contentIdentifier;
    }

    public void setContentIdentifier(String contentIdentifier)
    {
        m_contentIdentifier = contentIdentifier;
        setIsDirty(true);
    }

    public String getResourceForkIdentifier()
    {
        return m_resourceForkIdentifier;
    }

    public void setResourceForkIdentifier(String resourceForkIdentifier)
    {
        m_resourceForkIdentifier = resourceForkIdentifier;
        setIsDirty(true);
    }

    public boolean isDirty()
    {
        return m_isDirty;
    }

    /**
     * Package-private, so only classes in the registry package can reset the flag.
     */
    void setIsDirty(boolean isDirty)
    {
        m_isDirty = isDirty;
    }

    /**
     * Implemented by each subclass to write under its own key; DfCheckedOutObject rebuilds its key
     * and clears the flag.
     */
    public abstract void updateRegistry()
        throws DfException;

    /**
     * Reads the object from the registry key of the given id.
     */
    public abstract void loadFromRegistry(String objId)
        throws DfException;

    /**
     * Writes the common values into the open key.
     */
    void updateRegistry(IDfRegistry registry)
        throws DfException
    {
        // The key must already be open; every value goes through setStringValue except the vstamp,
        // and nulls are written as empty strings.
        registry.setStringValue(DfRegistryConstants.OBJECT_NAME, convertString(m_objectName));
        registry.setStringValue(DfRegistryConstants.TITLE, convertString(m_title));
        registry.setStringValue(DfRegistryConstants.TYPE, convertString(m_type));
        // Written through getFilePath rather than the field, so a subclass that overrides
        // getFilePath changes what is stored under FILE_NAME.
        registry.setStringValue(DfRegistryConstants.FILE_NAME, convertString(getFilePath()));
        registry.setStringValue(DfRegistryConstants.FOLDER_PATH, convertString(m_folderPath));
        registry.setStringValue(DfRegistryConstants.FORMAT, convertString(m_format));
        registry.setStringValue(DfRegistryConstants.FORMAT_DESCRIPTION, convertString(m_formatDescription));
        registry.setStringValue(DfRegistryConstants.DOCBASE_ID, convertString(m_docbaseId));
        registry.setStringValue(DfRegistryConstants.DOCBASE_NAME, convertString(m_docbaseName));
        registry.setStringValue(DfRegistryConstants.DOCBROKER_NAME, convertString(m_docbroker));
        registry.setStringValue(DfRegistryConstants.DOMAIN_NAME, convertString(m_domainName));
        registry.setStringValue(DfRegistryConstants.USER, convertString(m_user));
        // The only int value; DfRegistry stores it as decimal text.
        registry.setIntValue(DfRegistryConstants.VSTAMP, m_vstamp);
        registry.setStringValue(CONTENT_IDENTIFIER, convertString(m_contentIdentifier));
        registry.setStringValue(RESOURCE_FORK_IDENTIFIER, convertString(m_resourceForkIdentifier));
    }

    /**
     * Reads the common values from the open key, which belongs to the given id.
     */
    void loadFromRegistry(IDfRegistry registry, String objId)
        throws DfException
    {
        // Fields are assigned directly, bypassing the setters, so reading does not mark the object
        // dirty.
        m_objectName = registry.getStringValue(DfRegistryConstants.OBJECT_NAME);
        m_title = registry.getStringValue(DfRegistryConstants.TITLE);
        m_type = registry.getStringValue(DfRegistryConstants.TYPE);
        m_filePath = registry.getStringValue(DfRegistryConstants.FILE_NAME);
        m_folderPath = registry.getStringValue(DfRegistryConstants.FOLDER_PATH);
        m_format = registry.getStringValue(DfRegistryConstants.FORMAT);
        m_formatDescription = registry.getStringValue(DfRegistryConstants.FORMAT_DESCRIPTION);
        m_docbaseId = registry.getStringValue(DfRegistryConstants.DOCBASE_ID);
        m_docbaseName = registry.getStringValue(DfRegistryConstants.DOCBASE_NAME);
        m_docbroker = registry.getStringValue(DfRegistryConstants.DOCBROKER_NAME);
        m_domainName = registry.getStringValue(DfRegistryConstants.DOMAIN_NAME);
        m_user = registry.getStringValue(DfRegistryConstants.USER);
        // A missing VSTAMP gives 0 without calling getIntValue.
        m_vstamp = registry.isValueNamePresent(DfRegistryConstants.VSTAMP) ? registry.getIntValue(DfRegistryConstants.VSTAMP) : 0;
        m_contentIdentifier = registry.getStringValue(CONTENT_IDENTIFIER);
        m_resourceForkIdentifier = registry.getStringValue(RESOURCE_FORK_IDENTIFIER);
    }

    /**
     * A null value is stored as an empty string.
     */
    static String convertString(String value)
    {
        return value == null ? "" : value;
    }
}
