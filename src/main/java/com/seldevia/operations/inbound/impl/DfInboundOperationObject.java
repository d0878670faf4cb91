/*
 * Holds the state of one object in an inbound operation. Most values live in a DfInOpObjProps, and
 * the accessors here forward to it. The XML prolog, the virtual document editable flag, the
 * secondary folders and the aspect changes are kept as fields of this class. Aspect changes
 * recorded by setAspectChanges reach an object only when processAspectChanges is called on it.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpObjProps;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An object of an inbound operation: the new object made for it, its name, ACL and folders,
 * and what XML import found in its content.
 */
public class DfInboundOperationObject extends DfOperationObject
{
    /**
     * Receives its own id key in the constructor, before any accessor is used.
     */
    private final DfInOpObjProps m_properties = new DfInOpObjProps();
    /**
     * Stays null until setNewObject is called.
     */
    private IDfSysObject m_newObject;
    private String m_xmlProlog;
    private boolean m_isVDEditable;
    /**
     * Kept free of duplicates by addSecondaryFolderForNewObject.
     */
    private final IDfList m_secondaryFolderIds = new DfList();
    /**
     * Insertion-ordered sets, so aspects are attached and detached in the order given.
     */
    private final Set<String> m_attachAspects = new LinkedHashSet<String>();
    private final Set<String> m_detachAspects = new LinkedHashSet<String>();

    public DfInboundOperationObject(IOperation operation)
    {
        super(operation);
        // Each object writes the next key from its superclass into its properties, so objects of
        // one operation get separate keys.
        m_properties.setOpObjId(getNextIdKey());
    }

    /**
     * Returns the same instance the accessors below read and write, so a change made through
     * either is seen by both.
     */
    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }

    public IDfSysObject getNewObject()
    {
        return m_newObject;
    }

    public void setNewObject(IDfSysObject newObject)
    {
        m_newObject = newObject;
    }

    public String getNewObjectName()
    {
        return m_properties.getNewObjectName();
    }

    public void setNewObjectName(String name)
    {
        m_properties.setNewObjectName(name);
    }

    public ByteArrayOutputStream getContent()
    {
        return m_properties.getContent();
    }

    public void setContent(ByteArrayOutputStream content)
    {
        m_properties.setContent(content);
    }

    public String getDefaultACL()
    {
        return m_properties.getDefaultACL();
    }

    public void setDefaultACL(String defaultACL)
    {
        m_properties.setDefaultACL(defaultACL);
    }

    public String getACLName()
    {
        return m_properties.getACLName();
    }

    public void setACLName(String aclName)
    {
        m_properties.setACLName(aclName);
    }

    public String getACLDomain()
    {
        return m_properties.getACLDomain();
    }

    public void setACLDomain(String aclDomain)
    {
        m_properties.setACLDomain(aclDomain);
    }

    public String getDocbaseFolderPath()
    {
        return m_properties.getDocbaseFolderPath();
    }

    public String getRootElementOfChunk()
    {
        return m_properties.getRootElementOfChunk();
    }

    public void setRootElementOfChunk(String element)
    {
        m_properties.setRootElementOfChunk(element);
    }

    /**
     * The id a checkin to a new version moved the node from, under which the client registry holds its
     * checkout; a null id until then.
     */
    public IDfId getOldObjectId()
    {
        // Stored in the object id field of the properties, so this old id and
        // DfOpObjProps.getObjectId are one value.
        return m_properties.getObjectId();
    }

    public void setOldObjectId(IDfId id)
    {
        m_properties.setObjectId(id);
    }

    public boolean isNewObjectIdCreated()
    {
        return m_properties.isNewObjectIdCreated();
    }

    public void setIsNewObjectIdCreated(boolean created)
    {
        m_properties.setIsNewObjectIdCreated(created);
    }

    public boolean shouldMakeObjectForChunk()
    {
        return m_properties.shouldMakeObjectForChunk();
    }

    public void setShouldMakeObjectForChunk(boolean makeObject)
    {
        m_properties.setShouldMakeObjectForChunk(makeObject);
    }

    public String getAnchorInDRL()
    {
        return m_properties.getAnchorInDRL();
    }

    public void setAnchorInDRL(String anchor)
    {
        m_properties.setAnchorInDRL(anchor);
    }

    public boolean hasNewNode()
    {
        return m_properties.hasNewNode();
    }

    public void setHasNewNode(boolean hasNewNode)
    {
        m_properties.setHasNewNode(hasNewNode);
    }

    public String getXMLProlog()
    {
        return m_xmlProlog;
    }

    public void setXMLProlog(String prolog)
    {
        m_xmlProlog = prolog;
    }

    public boolean isVDEditable()
    {
        return m_isVDEditable;
    }

    public void setIsVDEditable(boolean editable)
    {
        m_isVDEditable = editable;
    }

    /**
     * The new object is also linked to this folder.
     */
    public void addSecondaryFolderForNewObject(IDfId folderId) throws DfException
    {
        // findIndex returns a negative value when the folder is absent, so adding the same folder
        // twice keeps one entry.
        if (m_secondaryFolderIds.findIndex(folderId) < 0)
            m_secondaryFolderIds.append(folderId);
    }

    public IDfList getSecondaryFoldersForNewObject()
    {
        // Returns the live list, not a copy: appending to it bypasses the duplicate check.
        return m_secondaryFolderIds;
    }

    /**
     * Whether the local file is kept after the operation.
     */
    public boolean keepLocalFile()
    {
        // Simply the inverse of the superclass's shouldDeleteLocalFile.
        return !shouldDeleteLocalFile();
    }

    /**
     * Aspects to attach to and detach from the new object.
     */
    public void setAspectChanges(Set<String> attachAspects, Set<String> detachAspects)
    {
        // Both sets are cleared first, so each call replaces earlier changes rather than merging
        // with them. A null argument leaves its set empty, and the given sets are copied in.
        m_attachAspects.clear();
        m_detachAspects.clear();
        if (attachAspects != null)
            m_attachAspects.addAll(attachAspects);
        if (detachAspects != null)
            m_detachAspects.addAll(detachAspects);
    }

    /**
     * Attaches and detaches the aspects asked for to the object.
     */
    public void processAspectChanges(IDfSysObject object) throws DfException
    {
        // An object that is not an IPersistentObjectInternal is skipped without any change.
        if (!(object instanceof IPersistentObjectInternal))
            return;
        // Detaches run before attaches, so an aspect named in both sets is detached and then
        // attached again.
        for (String aspect : m_detachAspects)
            ((IPersistentObjectInternal)object).detachAspect(aspect);
        for (String aspect : m_attachAspects)
            ((IPersistentObjectInternal)object).attachAspect(aspect);
    }
}
