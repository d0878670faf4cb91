package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
    protected String m_objectName;
    private String m_contentType;
    private String m_category;
    private String m_compoundArchitecture;
    private String m_title;
    protected IDfId m_objectId;
    protected IDfSysObject m_sysObject;
    protected IDfProperties m_properties;
    protected static int s_mandatoryAttrsCount;
    private HashMap m_appendedRepValues;
    protected static Vector s_mandatoryAttributeList;

    /**
     * With three mandatory attributes, index 2 is the last mandatory name and index 4 reads custom
     * property name 1 (4 - 3).
     */
    public String getAttributeAt(int index) throws DfException {
        // Mandatory attributes come first, followed by the custom property names.
        if (index + 1 <= s_mandatoryAttrsCount) {
            return (String) s_mandatoryAttributeList.elementAt(index);
        } else {
            return m_properties.getProperties().getString(index -
                                                          s_mandatoryAttrsCount);
        }
    }

    /**
     * A bound sys object takes precedence over the local property lists. The checked DfException
     * is rethrown unchecked, keeping only its message.
     */
    public int getRepeatingValueCount(String attrName) {
        try {
            if (m_sysObject != null) {
                return m_sysObject.getValueCount(attrName);
            }
            IDfProperties props = getInternalProperties();
            IDfList repeatingValList = props.getList(attrName);
            // An attribute with no local list is reported as error 569 rather than as a count of
            // zero.
            if (repeatingValList == null) {
                throw new DfException(569, attrName,
                                      "", "");
            }
            return repeatingValList.getCount();
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Only the custom properties are dropped. The fixed fields and any bound sys object stay as
     * they are.
     */
    public void clear() {
        m_properties = null;
    }

    /**
     * Fixed attribute names resolve to built-in type codes before the custom properties are
     * consulted. An unknown name with no properties returns 1024.
     */
    public int getPropertyType(String propertyName) throws DfException {
        int retval = 1024;
        String propertyName_interned = propertyName.intern();
        if (propertyName_interned.equals(DfDocbaseConstants.OBJECT_NAME)
                || propertyName_interned.equals(DfDocbaseConstants.R_OBJECT_TYPE)
                || propertyName_interned.equals(DfDocbaseConstants.A_CATEGORY)
                || propertyName_interned.equals(DfDocbaseConstants.A_CONTENT_TYPE)
                || propertyName_interned.equals(DfDocbaseConstants.TITLE)
                || propertyName_interned.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)
                || propertyName_interned.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
            retval = 2;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)
                || propertyName_interned.equals(DfDocbaseConstants.I_IS_REFERENCE)
                || propertyName_interned.equals(DfDocbaseConstants.I_IS_REPLICA)
                || propertyName_interned.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
            retval = 0;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_OBJECT_ID)
                || propertyName_interned.equals(DfDocbaseConstants.I_CHRONICLE_ID)
                || propertyName_interned.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
            retval = 3;
        } else if (propertyName_interned.equals(DfDocbaseConstants.R_LINK_CNT)
                || propertyName_interned.equals(DfDocbaseConstants.R_PAGE_CNT)
                || propertyName_interned.equals(DfDocbaseConstants.I_VSTAMP)) {
            retval = 1;
        } else if (m_properties != null) {
            retval = m_properties.getPropertyType(propertyName_interned);
        }
        return retval;
    }

    /**
     * The sys object can be bound only once (553), and it must carry the same id when a valid id
     * is already held (578). The binding is assigned last, so an exception leaves this object
     * unbound even though some values may already have been written.
     */
    public void setSysObject(IDfSysObject sysObject) throws DfException {
        if (m_sysObject != null) {
            throw getRuntimeExceptionFromErrorCode(553);
        }
        if (isObjectIdValid()) {
            if (sysObject.getObjectId().equals(m_objectId) == false) {
                throw getRuntimeExceptionFromErrorCode(578);
            }
        }
        // Each changed field is written only when its stored value differs, which avoids needless
        // modifications.
        if (isObjectNameChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.OBJECT_NAME, m_objectName) == false) {
                sysObject.setObjectName(m_objectName);
            }
        }

        if (isTitleChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.TITLE, m_title) == false) {
                sysObject.setTitle(m_title);
            }
        }

        if (isCompoundArchitectureChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, m_compoundArchitecture) == false) {
                sysObject.setCompoundArchitecture(m_compoundArchitecture);
            }
        }

        if (isCategoryChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CATEGORY, m_category) == false) {
                sysObject.setString(DfDocbaseConstants.A_CATEGORY, m_category);
            }
        }
        if (isContentTypeChanged()) {
            if (isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CONTENT_TYPE, m_contentType) == false) {
                // The content type can only be set for page 0. This check runs only when the
                // stored value actually differs.
                if (getContentPageNumber() != 0) {
                    throw new DfException("fullFormat specified for non-zero page");
                }
                sysObject.setContentType(m_contentType);
            }
        }
        // Even with no custom properties, appended repeating values are still applied before
        // binding.
        if (m_properties == null) {
            handleAppendedRepeatingValues(sysObject);
            m_sysObject = sysObject;
            return;
        }
        IDfList propertyList = m_properties.getProperties();
        int cnt = propertyList.getCount();
        for (int i = 0; i < cnt; i++) {
            String attrName = propertyList.getString(i);
            attrName = attrName.intern();
            // Read-only r_/i_ attributes are skipped, except the version label.
            if ((attrName.startsWith("r_") == false
                 && attrName.startsWith("i_") == false)
                    || attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                int attrType = m_properties.getPropertyType(attrName);
                switch (attrType) {
                case 0:
                    boolean attrValueAsBool = m_properties.getBoolean(attrName);
                    if (isBooleanAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsBool) == false) {
                        sysObject.setBoolean(attrName, attrValueAsBool);
                    }
                    break;
                case 2:
                    String attrValueAsStr = m_properties.getString(attrName);
                    if (isStringAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsStr) == false) {
                        sysObject.setString(attrName, attrValueAsStr);
                    }
                    break;
                case 3:
                    // Id, time and generic values are written without comparing them to the stored
                    // value first.
                    IDfId attrValueAsId = m_properties.getId(attrName);
                    sysObject.setId(attrName, attrValueAsId);
                    break;
                case 4:
                    IDfTime attrValueAsTime = m_properties.getTime(attrName);
                    sysObject.setTime(attrName, attrValueAsTime);
                    break;
                case 1:
                    int attrValueAsInt = m_properties.getInt(attrName);
                    if (isIntAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsInt) == false) {
                        sysObject.setInt(attrName, attrValueAsInt);
                    }
                    break;
                case 5:
                    double attrValueAsDouble = m_properties.getDouble(attrName);
                    if (isDoubleAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsDouble) == false) {
                        sysObject.setDouble(attrName, attrValueAsDouble);
                    }
                    break;
                // A property whose type is still unknown aborts the whole transfer with 544.
                case 1024:
                    throw getRuntimeExceptionFromErrorCode(544);
                case 1025:
                    IDfValue attrValueAsVal = m_properties.getValue(attrName);
                    sysObject.setValue(attrName, attrValueAsVal);
                    break;
                // The element type of a repeating list is taken from its first item only. An empty
                // list clears every stored value of the attribute.
                case 4096:
                    IDfList list = m_properties.getList(attrName);
                    int itemCnt = list.getCount();
                    if (itemCnt > 0) {
                        IDfValue item = (IDfValue) list.get(0);
                        // Any first item that is not a time sends the whole list through the
                        // string path, converting each value with asString.
                        if (item.getDataType() != 4) {
                            handleStringTypeRepeatingAttrs(list, attrName, sysObject);
                            break;
                        } else {
                            handleTimeTypeRepeatingAttrs(list, attrName, sysObject);
                        }
                    } else {
                        sysObject.removeAll(attrName);

                    }
                }
            }
        }
        handleAppendedRepeatingValues(sysObject);
        m_sysObject = sysObject;
    }

    /**
     * Entries whose value list is null are skipped.
     */
    private void handleAppendedRepeatingValues(IDfSysObject sysObject) throws DfException {
        Iterator iter = m_appendedRepValues.keySet().iterator();
        while (iter.hasNext()) {
            String attrName = (String) iter.next();
            IDfList attrValues = (IDfList) m_appendedRepValues.get(attrName);
            if (attrValues != null) {
                appendRepValuesInt(sysObject, attrName, attrValues);
            }
        }
    }

    public IDfSysObject getSysObject() {
        return m_sysObject;
    }

    /**
     * When the counts match and every value is equal in order, nothing is written.
     */
    private void handleStringTypeRepeatingAttrs(IDfList list, String attrName, IDfSysObject sysObject) throws DfException {
        int attrValCnt = list.getCount();
        int existingValueCnt = sysObject.getValueCount(attrName);
        if (attrValCnt == existingValueCnt) {

            boolean repeatingValuesMatch = true;
            for (int k = 0; k < existingValueCnt; k++) {
                String existingVal = sysObject.getRepeatingString(attrName, k);
                IDfValue value = (IDfValue) list.get(k);
                String currentVal = value.asString();
                if (!existingVal.equals(currentVal)) {
                    repeatingValuesMatch = false;
                    break;
                }
            }
            if (repeatingValuesMatch) {
                return;
            }
        }

        // Version labels are never cleared. Each new label is added with mark, so labels already
        // on the object remain.
        if (!attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
            sysObject.removeAll(attrName);
        }
        for (int j = 0; j < attrValCnt; j++) {
            IDfValue value = (IDfValue) list.get(j);
            String attrVal = value.asString();
            if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                sysObject.mark(attrVal);
            } else {
                // After removeAll, the positions are refilled from 0 to count - 1.
                sysObject.setRepeatingString(attrName, j, attrVal);
            }
        }
    }



}
