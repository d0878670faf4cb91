/*
 * Holds the per-object state that inbound operations carry: an object id, a content buffer, a scan
 * document, a target folder, a template, ACL settings, a lifecycle state and a table of named
 * variables. Most values are plain fields behind matching get and set pairs that do no checks.
 * Four boolean markers share one short bit field, and the new-node marker lives in a second one.
 * The variable table is created lazily by the first lookup or store, so getExternalVariables
 * returns null until one of those has run.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.impl.DfOpObjProps;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

/**
 * Object properties used by inbound operations.
 */
public class DfInOpObjProps extends DfOpObjProps
{
    private IDfId m_oOldObjId;
    private ByteArrayOutputStream m_oContentStream;
    private boolean m_fTemplObj;
    private IDfCDScanDocument m_oScanDoc;
    private String m_strNewObjectName;
    private String m_docbaseFolderPath;
    private String m_rootElementOfChunk;
    private IDfFile m_fileSpec;
    private IDfSysObject m_oTemplateObj;
    /**
     * Maps variable names to String values; Hashtable rejects null keys and values, so
     * setExternalVariable with either null throws NullPointerException.
     */
    private Hashtable m_variableValues;
    private String m_defaultACL;
    private String m_aclName;
    private String m_aclDomain;
    private int m_lifecycleState;
    /**
     * Packs four markers as separate bits, 0x01 new object id, 0x02 make object for chunk, 0x08
     * OLE done and 0x10 DRL, so one setter never changes another's bit.
     */
    private short m_flags;
    /**
     * Kept apart from m_flags because S_HAS_NEW_NODE reuses the value 0x01, which would collide
     * with S_IS_NEW_OBJECTID_CREATED in the same field.
     */
    private short m_flags2;
    private String m_anchorInDRL;
    private boolean m_useTemplateACL;

    private static final short S_IS_NEW_OBJECTID_CREATED = 0x01;

    // Indicates whether a new object should be created for a chunk.

    private static final short S_MAKE_OBJECT_FOR_CHUNK = 0x02;

    // Indicates whether OLE processing has been completed or not.

    private static final short S_OLE_PROCESSING_DONE = 0x08;

    // Indicates whether a new node has been created
    // or not (kept in m_flags2).

    private static final short S_HAS_NEW_NODE = 0x01;

    public DfInOpObjProps()
    {
        super();

        // Starts as DF_NULLID rather than null, so getObjectId returns the null id object before
        // any set; fields not assigned here keep Java defaults (false, null).
        m_oOldObjId = DfId.DF_NULLID;
        m_oContentStream = null;
        m_oScanDoc = null;
        m_strNewObjectName = null;
        m_variableValues = null;
        m_defaultACL = null;
        m_aclName = null;
        m_aclDomain = null;
        m_flags = 0;
        m_flags2 = 0;

        m_lifecycleState = 0;

        m_anchorInDRL = null;

        m_useTemplateACL = false;
    }

    public IDfId getObjectId()
    {
        return (m_oOldObjId);
    }

    public void setObjectId(IDfId oId)
    {
        m_oOldObjId = oId;
    }

    public ByteArrayOutputStream getContent()
    {
        return (m_oContentStream);
    }

    public void setContent(ByteArrayOutputStream oContentStream)
    {
        m_oContentStream = oContentStream;
    }

    public boolean isTemplateObjectForImport()
    {
        return (m_fTemplObj);
    }

    public void setTemplateObjectForImport(boolean fTemplObj)
    {
        m_fTemplObj = fTemplObj;
    }

    public void setDefaultACL(String defaultACL)
    {
        m_defaultACL = defaultACL;
    }

    public String getDefaultACL()
    {
        return (m_defaultACL);
    }

    public IDfCDScanDocument getScanDocument()
    {
        return (m_oScanDoc);
    }

    public void setScanDocument(IDfCDScanDocument oScanDoc)
    {
        m_oScanDoc = oScanDoc;
    }

    public String getNewObjectName()
    {
        return (m_strNewObjectName);
    }

    public void setNewObjectName(String strName)
    {
        m_strNewObjectName = strName;
    }

    public String getDocbaseFolderPath()
    {
        return (m_docbaseFolderPath);
    }

    public void setDocbaseFolderPath(String folderPath)
    {
        m_docbaseFolderPath = folderPath;
    }

    public String getRootElementOfChunk()
    {
        return (m_rootElementOfChunk);
    }

    public void setRootElementOfChunk(String element)
    {
        m_rootElementOfChunk = element;
    }

    /**
     * Overrides the base accessor; the value is kept in this class's m_fileSpec field.
     */
    @Override
    public IDfFile getFileSpec()
    {
        return (m_fileSpec);
    }

    @Override
    public void setFileSpec(IDfFile fileSpec)
    {
        m_fileSpec = fileSpec;
    }

    public IDfSysObject getTemplateForNewObject()
    {
        return (m_oTemplateObj);
    }

    public void setTemplateForNewObject(IDfSysObject oTemplate)
    {
        m_oTemplateObj = oTemplate;
    }

    public int getLifecycleState()
    {
        return (m_lifecycleState);
    }

    public void setLifecycleState(int lifecycleState)
    {
        m_lifecycleState = lifecycleState;
    }

    public boolean isNewObjectIdCreated()
    {
        // Comparing with 1 works because this bit is 0x01, so the masked value is 0 or 1; for
        // m_flags 0x0B the mask gives 1 and the result is true.
        return ((m_flags & S_IS_NEW_OBJECTID_CREATED) == 1);
    }

    public void setIsNewObjectIdCreated(boolean isNewObjectIdCreated)
    {
        // OR sets and AND with the complement clears only this bit; clearing it in 0x0B gives 0x0A
        // and leaves the other markers intact.
        if (isNewObjectIdCreated)
            m_flags |= S_IS_NEW_OBJECTID_CREATED;
        else
            m_flags &= ~S_IS_NEW_OBJECTID_CREATED;
    }

    public String getExternalVariable(String varName)
    {
        // A lookup before any store creates an empty table and returns null, so afterwards
        // getExternalVariables returns that empty table instead of null.
        if (m_variableValues == null)
        {
            m_variableValues = new Hashtable();
            return null;
        }

        // Returns null for a name that was never stored.
        return (String) (m_variableValues.get(varName));
    }

    public Hashtable getExternalVariables()
    {
        // Hands back the table itself, so changes the caller makes to it are seen by later lookups
        // here.
        return (m_variableValues);
    }

    public void setExternalVariable(String varName, String value)
    {
        // Creates the table on first store, so setting works whether or not a lookup ran first.
        if (m_variableValues == null)
            m_variableValues = new Hashtable();

        m_variableValues.put(varName, value);
    }

    public boolean shouldMakeObjectForChunk()
    {
        // The masked bit is compared to the flag, not tested for non-zero.
        return ((m_flags & S_MAKE_OBJECT_FOR_CHUNK) == S_MAKE_OBJECT_FOR_CHUNK);
    }

    public void setShouldMakeObjectForChunk(boolean makeObject)
    {
        if (makeObject)
            m_flags |= S_MAKE_OBJECT_FOR_CHUNK;
        else
            m_flags &= ~S_MAKE_OBJECT_FOR_CHUNK;

    }

    public void setACLName(String aclName)
    {
        m_aclName = aclName;
    }

    public String getACLName()
    {
        return (m_aclName);
    }

    public void setACLDomain(String aclDomain)
    {
        m_aclDomain = aclDomain;
    }

    public String getACLDomain()
    {
        return (m_aclDomain);
    }

    public boolean isOLEProcessingDone()
    {
        // With m_flags 0x0A the mask 0x08 survives and the result is true; with 0x02 it is false.
        return ((m_flags & S_OLE_PROCESSING_DONE) == S_OLE_PROCESSING_DONE);
    }

    public void setIsOLEProcessingDone(boolean processingDone)
    {
        if (processingDone)
            m_flags |= S_OLE_PROCESSING_DONE;
        else
            m_flags &= ~S_OLE_PROCESSING_DONE;
    }

    public String getAnchorInDRL()
    {
        return (m_anchorInDRL);
    }

    public void setAnchorInDRL(String anchor)
    {
        m_anchorInDRL = anchor;
    }

    /**
     * Bit 0x10 of m_flags, declared here beside the DRL accessors that override the base class.
     */
    private static final short S_IS_DRL = 0x10;

    // Marks whether the specified file is a DRL file.

    @Override
    public void setIsDRL(boolean isDRL)
    {
        if (isDRL)
            m_flags |= S_IS_DRL;
        else
            m_flags &= ~S_IS_DRL;
    }

    // Indicates whether the specified file is a DRL file.

    @Override
    public boolean isDRL()
    {
        // For m_flags 0x11 the mask gives 0x10, equal to the flag, so the result is true.
        return (((m_flags) & S_IS_DRL) == S_IS_DRL);
    }

    // Marks whether this operation has added a new node.
    public void setHasNewNode(boolean hasNewNode)
    {
        // Changes only m_flags2, so this marker never touches the bits read by the other flag
        // getters.
        if (hasNewNode)
            m_flags2 |= S_HAS_NEW_NODE;
        else
            m_flags2 &= ~S_HAS_NEW_NODE;
    }

    public boolean hasNewNode()
    {
        return ((m_flags2 & S_HAS_NEW_NODE) == S_HAS_NEW_NODE);
    }

    /**
     * Setter despite its name; pairs with getUseTemplateACL, which returns false until this is
     * called with true.
     */
    public void useTemplateACL(boolean useTemplateACL)
    {
        m_useTemplateACL = useTemplateACL;
    }

    public boolean getUseTemplateACL()
    {
        return (m_useTemplateACL);
    }

}
