package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

/**
 * While a sysobject is held, getters read through to it and setters write to it. Once it is
 * released, both use the cached fields, and setters mark the attribute as changed.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    protected String m_objectName;
    private String m_objectType;
    private String m_contentType;
    private String m_category;
    private String m_compoundArchitecture;
    private String m_title;

    protected IDfId m_objectId;
    protected IDfId m_chronicleId;
    protected IDfId m_assembledFromId;

    protected IDfSysObject m_sysObject;
    protected IDfProperties m_properties;

    protected int m_vStamp;

    private short flags;

    private int m_changedAttrsFlag;

    /**
     * Copies the fields the getters need, then drops the sysobject. From then on getters return
     * these cached copies, so any field not copied here reads as its last cached value.
     */
    public void releaseSysObjectInternal() throws DfException
    {
        if (m_sysObject != null)
        {
            m_objectName = m_sysObject.getObjectName();
            m_objectType = m_sysObject.getTypeName();
            m_compoundArchitecture = m_sysObject.getCompoundArchitecture();

            m_category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);

            m_objectId = m_sysObject.getObjectId();
            m_chronicleId = m_sysObject.getChronicleId();
            m_assembledFromId = m_sysObject.getAssembledFromId();
            // A null ID for the assembled-from object is stored as null.
            if (m_assembledFromId != null && m_assembledFromId.isNull())
            {
                m_assembledFromId = null;
            }

            m_contentType = m_sysObject.getContentType();

            m_title = m_sysObject.getTitle();

            setHasChildren(getHasLinkCountFromSysObject(m_sysObject));

            // the sysobject must be nulled out last, after all values above were read from it
            m_sysObject = null;
        }
    }

    /**
     * Copies the sysobject's flags and fields into this cache, then drops the sysobject. It does
     * nothing when no sysobject is held, so a second call leaves the cache unchanged.
     */
    public void releaseSysObject() throws DfException
    {
        if (m_sysObject != null)
        {
            // These flags are read here, while m_sysObject is still held. releaseSysObjectInternal
            // copies only the field values, not these flags.
            setIsVirtualDoc(m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));

            setIsLocked(getIsLockedFromSysObject(m_sysObject));
            setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(m_sysObject));
            setIsReference(m_sysObject.isReference());
            setHasFrozenAssembly(m_sysObject.getHasFrozenAssembly());
            setIsReplica(m_sysObject.isReplica());
            // The same page count feeds both page flags. A sysobject with one page therefore sets
            // both of them.
            setHasOneContentPage(m_sysObject.getPageCount());
            setHasContentPage(m_sysObject.getPageCount());

            // This must stay last: releaseSysObjectInternal nulls m_sysObject, so any flag read
            // after it would see no sysobject.
            releaseSysObjectInternal();
        }
    }

    /**
     * Creates a new instance of DfBasicAttributes.
     * 
     * @param sysObject
     *            [in] The SysObject whose attributes are to be cached.
     */
    public DfBasicAttributes(IDfSysObject sysObject) throws DfException
    {
        flags = 0;
        m_changedAttrsFlag = 0;
        init(sysObject);
    }// end: public DfBasicAttributes(IDfSysObject sysObject)

    /**
     * Constructor to instantiate a basic attributes object from a typed object
     * 
     * @param typedObject
     * @param session
     * @throws DfException
     */
    public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session) throws DfException
    {
        flags = 0;
        m_changedAttrsFlag = 0;
        init(typedObject, session);
    }// end: public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session)

    /**
     * Returns the object name.
     * 
     * @return The object name.
     */
    public String getObjectName() throws DfException
    {
        String v1ObjName;
        if (m_sysObject != null)
        {
            v1ObjName = m_sysObject.getObjectName();
        }
        else
        {
            v1ObjName = m_objectName;
        }
        return v1ObjName;
    }// end: public String getObjectName()

    /**
     * Sets the object name, on the sysobject if one is held, otherwise only in the cache.
     * 
     * @throws DfException
     */
    public void setObjectName(String objectName) throws DfException
    {
        if (m_sysObject != null)
        {
            // The value is written to the sysobject only when it differs. The cache is updated
            // either way, so a later release keeps it.
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.OBJECT_NAME, objectName))
            {
                m_sysObject.setObjectName(objectName);
            }
            m_objectName = objectName;
        }
        else
        {
            m_objectName = objectName;
            // Only the cache-only path marks the attribute changed. Writes to a held sysobject do
            // not set this flag.
            setObjectNameChanged(true);
        }
    }// end: public void setObjectName(String objectName)

    /**
     * Returns the object type name.
     * 
     * @return Object type name.
     */
    public String getObjectType() throws DfException
    {
        String v1ObjDesc;
        if (m_sysObject != null)
        {
            v1ObjDesc = m_sysObject.getTypeName();
        }
        else
        {
            v1ObjDesc = m_objectType;
        }
        return v1ObjDesc;
    }// end: public String getObjectType()

    /**
     * Sets the cached object type name and marks it as changed.
     */
    public void setObjectType(String strType) throws DfException
    {
        // The type is never written to a held sysobject. While one is held, getObjectType returns
        // the sysobject's type, not this value.
        m_objectType = strType;
        setObjectTypeChanged(true);
    }// end: public void setObjectType(String strType)

    /**
     * Returns the v_stamp of the object.
     * 
     * @return Version stamp.
     */
    public int getVStamp() throws DfException
    {
        int ret;
        if (m_sysObject != null)
        {
            ret = m_sysObject.getVStamp();
        }
        else
        {
            ret = m_vStamp;
        }
        return ret;
    }// end: public int getVStamp()

    /**
     * Sets the cached v_stamp of the object.
     * 
     * @param vstamp
     *            Version stamp.
     */
    public void setVStamp(int vstamp) throws DfException
    {
        // Only the cache is set. While a sysobject is held, getVStamp still returns the
        // sysobject's own v_stamp.
        m_vStamp = vstamp;
    }// end: public void setVStamp(int vstamp)

    /**
     * Returns the title of the object.
     * 
     * @return Title of the object.
     */
    public String getTitle() throws DfException
    {
        String ret;
        if (m_sysObject != null)
        {
            ret = m_sysObject.getTitle();
        }
        else
        {
            ret = m_title;
        }
        return ret;
    }// end: public String getTitle()

    /**
     * Sets the title, on the sysobject if one is held, otherwise only in the cache.
     * 
     * @throws DfException
     */
    public void setTitle(String title) throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.TITLE, title))
            {
                m_sysObject.setTitle(title);
            }
            m_title = title;
        }
        else
        {
            m_title = title;
            setTitleChanged(true);
        }
    }// end: public void setTitle(String title)

    /**
     * Reset all attributes (release the IDfSysObject).
     */
    public void resetProperties()
    {
        m_objectName = null;
        m_objectType = null;
        m_compoundArchitecture = null;
        m_category = null;
        m_objectId = null;
        m_chronicleId = null;
        m_assembledFromId = null;
        m_contentType = null;
        m_title = null;
        m_properties = null;
        m_sysObject = null;

        // All boolean flags are cleared, but m_vStamp and m_changedAttrsFlag keep their values.
        flags = 0;
    }// end: public void resetProperties()
}
