package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;
import java.util.Vector;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    protected static Vector s_mandatoryAttributeList;

    protected IDfProperties m_properties;

    private int m_changedAttrsFlag;

    private int m_contentPageNumber;

    public void setContentPageNumber(final int iPageNumber)
    {
        this.m_contentPageNumber = iPageNumber;
    }

    public int getContentPageNumber()
    {
        return this.m_contentPageNumber;
    }

    /**
     * The list must already be created before this runs. Each call appends all fourteen names
     * again, so calling it twice leaves duplicates.
     */
    protected static void populateMandatoryAttributes()
    {
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.OBJECT_NAME);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_TYPE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CONTENT_TYPE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CATEGORY);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.TITLE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REFERENCE);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REPLICA);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_CHRONICLE_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
        DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_VSTAMP);
    }

    protected RuntimeException getRuntimeExceptionFromErrorCode(final int errorCode)
    {
        return this.getRuntimeExceptionFromErrorCode(errorCode, new Object[0]);
    }

    /**
     * The message text comes from the DFC bundle entry for errorCode, formatted with the given
     * arguments.
     */
    protected RuntimeException getRuntimeExceptionFromErrorCode(final int errorCode, final Object[] arguments)
    {
        final String message = DfUtil.formatString(DfUtil.getDFCBundleString(errorCode), arguments);
        return new RuntimeException(message);
    }

    /**
     * The properties are created on first use, so later calls return that same instance.
     */
    public IDfProperties getInternalProperties()
    {
        if (this.m_properties == null)
        {
            this.m_properties = new DfProperties();
        }
        return this.m_properties;
    }

    protected boolean getIsLockedFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        String lockOwner = sysObj.getLockOwner();
        boolean isLocked = false;
        // A null or empty lock owner both count as unlocked.
        if (lockOwner != null && lockOwner.length() > 0)
        {
            isLocked = true;
        }
        return isLocked;
    }

    protected boolean getIsLockedByCurrUserFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        String lockOwner = sysObj.getLockOwner();
        boolean isLocked = false;
        if (lockOwner != null && lockOwner.length() > 0)
        {
            // The object must also implement ISysObject, or this cast throws ClassCastException.
            // The name comparison is case-sensitive.
            String loginUserName = ((ISysObject)sysObj).getObjectSession().getLoginUserName();
            if (lockOwner.equals(loginUserName))
            {
                isLocked = true;
            }
        }
        return isLocked;
    }

    protected boolean getHasLinkCountFromSysObject(final IDfSysObject sysObj) throws DfException
    {
        int linkCount = sysObj.getLinkCount();
        boolean hasLinks = false;
        // Only a positive link count counts as having links.
        if (linkCount > 0)
        {
            hasLinks = true;
        }
        return hasLinks;
    }

    // Joins the version labels with commas; a label starting with a digit (the implicit label) is put first.
    protected String getVerLabelString(final IDfTypedObject typedObject) throws DfException
    {
        StringBuffer sbuf = new StringBuffer();
        String implicitLabel = null;
        int cnt = typedObject.getValueCount(DfDocbaseConstants.R_VERSION_LABEL);
        for (int j = 0; j < cnt; j++)
        {
            String attrValue = typedObject.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, j);
            // Only the last label that starts with a digit is kept as the implicit label. For
            // labels "CURRENT", "1.2" and "draft" the result is "1.2,CURRENT,draft".
            if (attrValue != null && attrValue.length() > 0 && Character.isDigit(attrValue.charAt(0)))
            {
                implicitLabel = attrValue;
            }
            else if (j == 0)
            {
                sbuf.append(attrValue);
            }
            else if (sbuf.length() == 0)
            {
                sbuf.append(attrValue);
            }
            else
            {
                sbuf.append(",");
                sbuf.append(attrValue);
            }
        }
        if (implicitLabel != null)
        {
            // With a single label the buffer is still empty, so the implicit label is appended
            // without a comma.
            if (cnt != 1)
            {
                sbuf.insert(0, implicitLabel + ",");
            }
            else
            {
                sbuf.append(implicitLabel);
            }
        }
        return sbuf.toString();
    }

    // Bit 0 of m_changedAttrsFlag marks a changed object name.
    public boolean isObjectNameChanged()
    {
        return (this.m_changedAttrsFlag & 0x1) == 1;
    }

    private void setObjectNameChanged(final boolean isObjNameChanged)
    {
        if (isObjNameChanged)
        {
            this.m_changedAttrsFlag |= 0x1;
        }
        else
        {
            // The mask 0xFFFFFFFE clears only bit 0 and leaves every other change bit in
            // m_changedAttrsFlag as it was.
            this.m_changedAttrsFlag &= 0xFFFFFFFE;
        }
    }

}
