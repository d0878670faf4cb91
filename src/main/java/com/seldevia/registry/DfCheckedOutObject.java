/*
 * Keeps the checked-out state of one working-files entry in memory and moves it to and from the
 * registry. Every setter, and each add, remove and clear, marks the object dirty. updateRegistry
 * rebuilds the object's key from the current state and clears the flag, and loadFromRegistry
 * replaces the in-memory state from the key and clears it too. Both let DfClientRegistryObject
 * handle the common values on the opened key first, then add their own. References, shared
 * documents and modified attributes keep insertion order, and each list is written as one
 * multi-valued registry string.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A checked out object as the registry keeps it under the working files key; the locally changed
 * attributes lie in its "Attrs" subkey.
 */
class DfCheckedOutObject extends DfClientRegistryObject implements IDfCheckedOutObjectInternal
{
    /**
     * Shared registry handle: updateRegistry and loadFromRegistry open keys on it and close one in
     * a finally block.
     */
    private final IDfRegistry m_registry;
    private boolean m_createdAsLocalCopy;
    private boolean m_keepLocalFile;
    private String m_modified;
    private String m_userName;
    private String m_version;
    private String m_chronicleId;
    private String m_masterObjectId;
    /**
     * Kept free of duplicates by addReferenceObjectId.
     */
    private final List<String> m_referenceObjectIds = new ArrayList<String>();
    /**
     * LinkedHashMap keeps names in the order they were first set, which is the order they are
     * written to the Attrs subkey; setting a name again replaces its value without moving it.
     */
    private final Map<String, String> m_modifiedAttrs = new LinkedHashMap<String, String>();
    /**
     * Ids held as strings; addSharedDocument keeps them free of duplicates.
     */
    private final List<String> m_sharedDocuments = new ArrayList<String>();

    DfCheckedOutObject(IDfRegistry registry, String objectId)
    {
        super(objectId);
        m_registry = registry;
    }

    public boolean getCreatedAsLocalCopy()
    {
        return m_createdAsLocalCopy;
    }

    public void setCreatedAsLocalCopy(boolean createdAsLocalCopy)
    {
        m_createdAsLocalCopy = createdAsLocalCopy;
        setIsDirty(true);
    }

    public boolean getKeepLocalFile()
    {
        return m_keepLocalFile;
    }

    public void setKeepLocalFile(boolean keepLocalFile)
    {
        m_keepLocalFile = keepLocalFile;
        setIsDirty(true);
    }

    public String getModified()
    {
        return m_modified;
    }

    public void setModified(String modified)
    {
        m_modified = modified;
        setIsDirty(true);
    }

    public String getUserName()
    {
        return m_userName;
    }

    public void setUserName(String userName)
    {
        m_userName = userName;
        setIsDirty(true);
    }

    public String getVersion()
    {
        return m_version;
    }

    public void setVersion(String version)
    {
        m_version = version;
        setIsDirty(true);
    }

    public String getChronicleId()
    {
        return m_chronicleId;
    }

    public void setChronicleId(String chronicleId)
    {
        m_chronicleId = chronicleId;
        setIsDirty(true);
    }

    public String getMasterObjectId()
    {
        // Falls back to the object's own id when no master id is set, so a null or empty stored
        // value reads as the object itself; e.g. object X with master "" returns X.
        return (m_masterObjectId == null || m_masterObjectId.length() == 0) ? getObjectId() : m_masterObjectId;
    }

    public void setMasterObjectId(String masterObjectId)
    {
        m_masterObjectId = masterObjectId;
        setIsDirty(true);
    }

    public IDfList getModifiedAttrs()
        throws DfException
    {
        // Returns null, not an empty list, when no attribute is recorded, so callers must check
        // for null.
        if (m_modifiedAttrs.isEmpty())
            return null;
        // A new list of the names in insertion order; the map itself is not exposed.
        IDfList names = new DfList();
        for (String name : m_modifiedAttrs.keySet())
            names.appendString(name);
        return names;
    }

    public String getModifiedAttr(String attrName)
    {
        return m_modifiedAttrs.get(attrName);
    }

    public void setModifiedAttr(String attrName, String value)
    {
        m_modifiedAttrs.put(attrName, value);
        setIsDirty(true);
    }

    public void clearModifiedAttrs()
    {
        m_modifiedAttrs.clear();
        setIsDirty(true);
    }

    public IDfList getSharedDocuments()
        throws DfException
    {
        // Null rather than an empty list when no shared document is held.
        if (m_sharedDocuments.isEmpty())
            return null;
        IDfList ids = new DfList();
        for (String id : m_sharedDocuments)
            ids.appendId(new DfId(id));
        return ids;
    }

    public void addSharedDocument(IDfId documentId)
        throws DfException
    {
        // A duplicate id is not added again, but the object is still marked dirty.
        if (!m_sharedDocuments.contains(documentId.getId()))
            m_sharedDocuments.add(documentId.getId());
        setIsDirty(true);
    }

    public void removeSharedDocument(IDfId documentId)
        throws DfException
    {
        // Removing an id that is not held changes nothing but still marks the object dirty.
        m_sharedDocuments.remove(documentId.getId());
        setIsDirty(true);
    }

    public void addReferenceObjectId(String objectId)
    {
        if (!m_referenceObjectIds.contains(objectId))
            m_referenceObjectIds.add(objectId);
        setIsDirty(true);
    }

    public IDfEnumeration getReferenceObjectIds()
    {
        // Iterates over a copy, so later adds do not affect an enumeration already handed out.
        return new DfIteratorWrapper(new ArrayList<String>(m_referenceObjectIds).iterator());
    }

    @Override
    public void updateRegistry()
        throws DfException
    {
        String objectId = getObjectId();
        try
        {
            // Any existing subkey for this id is deleted before it is opened again, so the key is
            // rebuilt from the current state rather than merged with an earlier write.
            m_registry.openKey(DfRegistryConstants.WORKING_FILES);
            if (m_registry.isSubKey(objectId))
                m_registry.deleteSubKey(objectId);
            m_registry.openKey(DfRegistryConstants.WORKING_FILES + "\\" + objectId);
            updateRegistry(m_registry);
            // Booleans are stored as T or F; loadFromRegistry reads T in any letter case as true,
            // and anything else, including a missing value, as false.
            m_registry.setStringValue(DfRegistryConstants.CREATED_AS_LOCAL_COPY, m_createdAsLocalCopy ? "T" : "F");
            m_registry.setStringValue(DfRegistryConstants.KEEP_LOCAL_FILE, m_keepLocalFile ? "T" : "F");
            // Null fields are stored as empty strings through convertString.
            m_registry.setStringValue(DfRegistryConstants.MODIFIED, convertString(m_modified));
            m_registry.setStringValue(DfRegistryConstants.USER_NAME, convertString(m_userName));
            m_registry.setStringValue(DfRegistryConstants.VERSION, convertString(m_version));
            m_registry.setStringValue(DfRegistryConstants.CHRONICLE_ID, convertString(m_chronicleId));
            m_registry.setStringValue(DfRegistryConstants.MASTER_OBJECT_ID, convertString(m_masterObjectId));
            IDfList references = new DfList();
            for (String referenceId : m_referenceObjectIds)
                references.appendString(referenceId);
            // With DfRegistry the ids are joined by ';' into one value, and an empty list is
            // stored as an empty string.
            m_registry.setStringValues(DfRegistryConstants.REFERENCE_OBJECT_ID, references);
            IDfList shared = new DfList();
            for (String documentId : m_sharedDocuments)
                shared.appendString(documentId);
            m_registry.setStringValues(DfRegistryConstants.SHARED_BY_DOCUMENT, shared);
            // The Attrs subkey is opened, and so written, only when there are modified attributes.
            if (!m_modifiedAttrs.isEmpty())
            {
                m_registry.openKey(DfRegistryConstants.WORKING_FILES + "\\" + objectId + "\\" + DfRegistryConstants.ATTRS);
                for (Map.Entry<String, String> attr : m_modifiedAttrs.entrySet())
                    m_registry.setStringValue(attr.getKey(), convertString(attr.getValue()));
            }
            // Reached only when every write succeeded; on an exception the object stays dirty.
            setIsDirty(false);
        }
        finally
        {
            m_registry.closeKey();
        }
    }

    @Override
    public void loadFromRegistry(String objId)
        throws DfException
    {
        try
        {
            // Mirrors updateRegistry: opens the working-files key of objId, reads the common
            // values, then its own.
            m_registry.openKey(DfRegistryConstants.WORKING_FILES + "\\" + objId);
            loadFromRegistry(m_registry, objId);
            m_createdAsLocalCopy = "T".equalsIgnoreCase(m_registry.getStringValue(DfRegistryConstants.CREATED_AS_LOCAL_COPY));
            m_keepLocalFile = "T".equalsIgnoreCase(m_registry.getStringValue(DfRegistryConstants.KEEP_LOCAL_FILE));
            m_modified = m_registry.getStringValue(DfRegistryConstants.MODIFIED);
            m_userName = m_registry.getStringValue(DfRegistryConstants.USER_NAME);
            m_version = m_registry.getStringValue(DfRegistryConstants.VERSION);
            m_chronicleId = m_registry.getStringValue(DfRegistryConstants.CHRONICLE_ID);
            m_masterObjectId = m_registry.getStringValue(DfRegistryConstants.MASTER_OBJECT_ID);
            // Each collection is cleared before it is refilled, so a reload replaces the old state
            // rather than appending to it.
            m_referenceObjectIds.clear();
            IDfList references = m_registry.getStringValues(DfRegistryConstants.REFERENCE_OBJECT_ID);
            // Relies on getStringValues giving a non-null list; DfRegistry returns an empty list
            // for a missing or empty value.
            for (int i = 0; i < references.getCount(); i++)
                m_referenceObjectIds.add(references.getString(i));
            m_sharedDocuments.clear();
            IDfList shared = m_registry.getStringValues(DfRegistryConstants.SHARED_BY_DOCUMENT);
            for (int i = 0; i < shared.getCount(); i++)
                m_sharedDocuments.add(shared.getString(i));
            m_modifiedAttrs.clear();
            // isSubKey is asked of the object's key, which is open at this point, so Attrs is
            // looked up beneath it.
            if (m_registry.isSubKey(DfRegistryConstants.ATTRS))
            {
                m_registry.openKey(DfRegistryConstants.WORKING_FILES + "\\" + objId + "\\" + DfRegistryConstants.ATTRS);
                IDfList names = m_registry.values();
                for (int i = 0; i < names.getCount(); i++)
                    m_modifiedAttrs.put(names.getString(i), m_registry.getStringValue(names.getString(i)));
            }
            // A freshly loaded object matches the registry and starts clean; the object's own id
            // stays as constructed whatever objId was passed.
            setIsDirty(false);
        }
        finally
        {
            m_registry.closeKey();
        }
    }
}
