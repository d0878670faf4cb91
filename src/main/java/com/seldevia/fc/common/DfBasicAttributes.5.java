package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

/**
 * Each getter reads from m_sysObject when one is attached and otherwise falls back to the cached
 * fields and flag bits, which are not consulted while a sys object is present.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    private String m_contentType;
    private String m_category;
    private String m_compoundArchitecture;
    protected IDfSysObject m_sysObject;
    // bit flags: 0x01 virtual doc, 0x10 locked, 0x20 locked by current user, 0x40 replica
    private short flags;
    
    public boolean getIsLocked()
        throws DfException
    {
        boolean bIsLocked;
        if (m_sysObject != null)
            bIsLocked = getIsLockedFromSysObject(m_sysObject);
        else
            bIsLocked = (flags & 0x10) == 0x10;
        return bIsLocked;
    }
    
    protected void setIsLocked(boolean isLocked)
    {
        // Only bit 0x10 changes and other flags keep their value; for example flags 0x31 (virtual
        // doc, locked, locked by current user) becomes 0x21 after setIsLocked(false).
        if (isLocked)
            flags |= 0x10;
        else
            flags &= (~0x10);
    }
    
    public boolean getIsLockedByCurrentUser()
        throws DfException
    {
        boolean bIsLockedByCurrentUser;
        if (m_sysObject != null)
            bIsLockedByCurrentUser = getIsLockedByCurrUserFromSysObject(m_sysObject);
        else
            bIsLockedByCurrentUser = (flags & 0x20) == 0x20;
        return bIsLockedByCurrentUser;
    }
    
    protected void setIsLockedByCurrentUser(boolean isLockedByCurrentUser)
    {
        if (isLockedByCurrentUser)
            flags |= 0x20;
        else
            flags &= (~0x20);
    }
    
    public boolean getIsReplica()
        throws DfException
    {
        boolean bIsReplica;
        if (m_sysObject != null)
            bIsReplica = m_sysObject.isReplica();
        else
            bIsReplica = (flags & 0x40) == 0x40;
        return bIsReplica;
    }
    
    private void setIsReplica(boolean isReplica)
    {
        if (isReplica)
            flags |= 0x40;
        else
            flags &= (~0x40);
    }
    
    public String getContentType()
        throws DfException
    {
        String contentType;
        if (m_sysObject != null)
            contentType = m_sysObject.getContentType();
        else
            contentType = m_contentType;
        return contentType;
    }
    
    public void setContentType(String contentType)
        throws DfException
    {
        if (m_sysObject != null)
        {
            // The sys object is written only when its stored value differs, while the cached copy
            // below is updated either way so both hold the same value.
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CONTENT_TYPE, contentType))
            {
                m_sysObject.setContentType(contentType);
            }
            m_contentType = contentType.intern();
        }
        else
        {
            m_contentType = contentType.intern();
            // Without a sys object the change is kept locally and marked as changed, even when the
            // new value equals the old one.
            setContentTypeChanged(true);
        }
    }
    
    public String getCompoundArchitecture()
        throws DfException
    {
        String compoundArchitecture;
        if (m_sysObject != null)
            compoundArchitecture = m_sysObject.getCompoundArchitecture();
        else
            compoundArchitecture = m_compoundArchitecture;
        return compoundArchitecture;
    }
    
    public void setCompoundArchitecture(String compoundArchitecture)
        throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(
                            m_sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArchitecture))
            {
                m_sysObject.setCompoundArchitecture(compoundArchitecture);
            }
            m_compoundArchitecture = compoundArchitecture.intern();
        }
        else
        {
            m_compoundArchitecture = compoundArchitecture.intern();
            setCompoundArchitectureChanged(true);
        }
    }
    
    public String getCategory()
        throws DfException
    {
        String category;
        if (m_sysObject != null)
            category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);
        else
            category = m_category;
        return category;
    }
    
    public void setCategory(String category)
        throws DfException
    {
        if (m_sysObject != null)
        {
            if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CATEGORY, category))
            {
                m_sysObject.setString(DfDocbaseConstants.A_CATEGORY, category);
            }
            m_category = category.intern();
        }
        else
        {
            // In this branch a null category is stored as null instead of being interned.
            if (category == null)
                m_category = null;
            else
                m_category = category.intern();
            // The changed mark is set for null as well as for a real category.
            setCategoryChanged(true);
        }
    }
    
    public boolean isVirtualDoc()
        throws DfException
    {
        boolean bIsVirtualDoc;
        if (m_sysObject != null)
            bIsVirtualDoc = m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
        else
            bIsVirtualDoc = (flags & 1) == 1;
        return bIsVirtualDoc;
    }
}
