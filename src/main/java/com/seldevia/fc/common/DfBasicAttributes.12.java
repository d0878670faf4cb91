package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {

    protected IDfId m_objectId;
    protected IDfSysObject m_sysObject;
    // Bit set of changed attributes: 2 object type, 4 content type, 8 category,
    // 0x10 compound architecture, 0x20 title.
    private int m_changedAttrsFlag;

    private void setObjectTypeChanged(boolean isObjTypeChanged)
    {
        if(isObjTypeChanged)
            m_changedAttrsFlag |= 2;
        else
            m_changedAttrsFlag &= -3;
    }

    private boolean isContentTypeChanged()
    {
        return (m_changedAttrsFlag & 4) == 4;
    }

    private void setContentTypeChanged(boolean isContentypeChanged)
    {
        if(isContentypeChanged)
            m_changedAttrsFlag |= 4;
        else
            m_changedAttrsFlag &= -5;
    }

    private boolean isCategoryChanged()
    {
        return (m_changedAttrsFlag & 8) == 8;
    }

    private void setCategoryChanged(boolean isCategoryChanged)
    {
        if(isCategoryChanged)
            m_changedAttrsFlag |= 8;
        else
            m_changedAttrsFlag &= -9;
    }

    private boolean isCompoundArchitectureChanged()
    {
        // 0x10 and 16 are the same value, so this is true exactly when that bit is set.
        return (m_changedAttrsFlag & 0x10) == 16;
    }

    private void setCompoundArchitectureChanged(boolean isCompArchChanged)
    {
        if(isCompArchChanged)
            m_changedAttrsFlag |= 0x10;
        else
            m_changedAttrsFlag &= -17;
    }

    private boolean isTitleChanged()
    {
        return (m_changedAttrsFlag & 0x20) == 32;
    }

    private void setTitleChanged(boolean isTitleChanged)
    {
        if(isTitleChanged)
            m_changedAttrsFlag |= 0x20;
        else
            m_changedAttrsFlag &= -33;
    }

    /**
     * Appends each value to the repeating attribute in list order, and a null list appends
     * nothing. Each element must be an IDfValue or the cast throws. A failing append stops the
     * loop, and values already appended are not removed here.
     */
    private void appendRepValuesInt(IDfSysObject sysObj, String attrName, IDfList repValues)
        throws DfException
    {
        if(repValues == null)
            return;
        int count = repValues.getCount();
        for(int i = 0; i < count; i++)
        {
            IDfValue attrVal = (IDfValue)repValues.get(i);
            // Values of other data types are skipped.
            switch(attrVal.getDataType())
            {
            case 1:
                sysObj.appendInt(attrName, attrVal.asInteger());
                break;

            case 2:
                sysObj.appendString(attrName, attrVal.asString());
                break;

            case 0:
                sysObj.appendBoolean(attrName, attrVal.asBoolean());
                break;

            case 5:
                sysObj.appendDouble(attrName, attrVal.asDouble());
                break;

            case 4:
                sysObj.appendTime(attrName, attrVal.asTime());
                break;

            default:
                break;
            }
        }
    }

    public boolean isObjectIdValid()
    {
        // A null id counts as invalid instead of throwing.
        return m_objectId == null ? false : m_objectId.isObjectId();
    }

    /**
     * Only the object reference changes; m_objectId and the changed-attribute flags keep their
     * values.
     */
    public void replaceSysObject(IDfSysObject sysObj)
    {
        m_sysObject = sysObj;
    }
}
