package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;
import java.util.Vector;

/**
 * Writes go to m_sysObject when one is set and are otherwise kept locally, with ids and ints
 * stored in string form.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
    protected IDfSysObject m_sysObject;

    protected IDfProperties m_properties;

    protected static int s_mandatoryAttrsCount;

    private HashMap m_appendedRepValues;

    protected static Vector s_mandatoryAttributeList;

    public void putId(String propertyName, IDfId propertyValue) {
        try {
            propertyName = propertyName.intern();
            // These id attributes cannot be set this way, and each is rejected with its own error
            // code.
            if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) throw getRuntimeExceptionFromErrorCode(566);
            if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) throw getRuntimeExceptionFromErrorCode(567);
            if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) throw getRuntimeExceptionFromErrorCode(580);
            if (m_sysObject != null) {
                m_sysObject.setId(propertyName, propertyValue);
                getInternalProperties().putId(propertyName, propertyValue);
            } else {
                // A null id fails here when no sysobject is set.
                getInternalProperties().putString(propertyName, propertyValue.toString());
            }
        } catch (DfException e) {
            // The checked exception becomes unchecked, keeping only its message.
            throw new RuntimeException(e.getMessage());
        }
    }

    public void putInt(String propertyName, int propertyValue) {
        try {
            if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
                throw getRuntimeExceptionFromErrorCode(594, new Object[]{propertyName});
            if (m_sysObject != null) {
                // An int the docbase already holds is not written to the sysobject again, but the
                // local copy is still updated.
                if (!isIntAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue)) {
                    m_sysObject.setInt(propertyName, propertyValue);
                }
                getInternalProperties().putInt(propertyName, propertyValue);
            } else {
                // The int is kept as its decimal text, for example 42 becomes "42".
                String val = Integer.toString(propertyValue);
                getInternalProperties().putString(propertyName, val);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void putList(String propertyName, IDfList list) {
        // Lists can only be written through setRepeatingValues or appendRepeatingValues.
        String exceptionString = DfUtil.getDFCBundleString(512);
        throw new DfUnsupportedOperationException(exceptionString);
    }

    public void putTime(String propertyName, IDfTime propertyValue) {
        try {
            if (m_sysObject != null) {
                m_sysObject.setTime(propertyName, propertyValue);
                getInternalProperties().putTime(propertyName, propertyValue);
            } else {
                getInternalProperties().putTime(propertyName, propertyValue);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void putValue(String propertyName, IDfValue propertyValue) {
        try {
            if (m_sysObject != null) {
                m_sysObject.setValue(propertyName, propertyValue);
            } else {
                getInternalProperties().putValue(propertyName, propertyValue);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void appendRepeatingValues(String attrName, IDfList repValues) throws DfException {
        if (m_sysObject != null) {
            appendRepValuesInt(m_sysObject, attrName, repValues);
        } else {
            // Without a sysobject, appended values are collected until they can be applied
            IDfList attrValues = (IDfList) m_appendedRepValues.get(attrName);
            if (attrValues != null) {
                int count = repValues.getCount();
                for (int i = 0; i < count; i++) attrValues.append(repValues.get(i));
            } else {
                m_appendedRepValues.put(attrName, repValues);
            }
            // Any locally held value for the name is dropped, so only the collected list is left
            // for it.
            getInternalProperties().remove(attrName);
        }
    }

    public void setRepeatingValues(String attrName, IDfList repValues) throws DfException {
        if (m_sysObject != null) {
            // Clearing first means no old values remain past the new count, and index i keeps each
            // value at its list position.
            m_sysObject.removeAll(attrName);
            int cnt = repValues.getCount();
            for (int i = 0; i < cnt; i++) {
                IDfValue attrVal = (IDfValue) repValues.get(i);
                switch (attrVal.getDataType()) {
                    case 0:
                        m_sysObject.setRepeatingBoolean(attrName, i, attrVal.asBoolean());
                        break;
                    case 1:
                        m_sysObject.setRepeatingInt(attrName, i, attrVal.asInteger());
                        break;
                    case 2:
                        m_sysObject.setRepeatingString(attrName, i, attrVal.asString());
                        break;
                    case 4:
                        m_sysObject.setRepeatingTime(attrName, i, attrVal.asTime());
                        break;
                    case 5:
                        m_sysObject.setRepeatingDouble(attrName, i, attrVal.asDouble());
                        break;
                }
            }
        } else {
            getInternalProperties().putList(attrName, repValues);
            // Setting the values replaces any appends still pending for this name.
            m_appendedRepValues.remove(attrName);
        }
    }

    public void remove(String propertyName) {
        if (m_properties != null) m_properties.remove(propertyName);
    }

    public void removeAllRepeatingValues(String attrName) {
        try {
            if (m_sysObject != null) {
                m_sysObject.removeAll(attrName);
            } else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                // Removing a name with no list stored is an error, raised as error 569 inside a
                // RuntimeException.
                if (repeatingValList == null) throw new DfException(569, attrName, "", "");
                props.remove(attrName);
            }
        } catch (DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean isEmpty() {
        boolean result = false;
        return result;

    }

    public IDfList getProperties() throws DfException {
        IDfList result;
        // Mandatory attribute names always come first, then the stored names, with no duplicates
        // filtered out.
        IDfList retval = new DfList(s_mandatoryAttributeList);
        if (m_properties != null) {
            IDfList propList = m_properties.getProperties();
            if (propList != null) {
                int propertiesCnt = propList.getCount();
                for (int i = 0; i < propertiesCnt; i++) {
                    String propertyName = propList.getString(i);
                    retval.appendString(propertyName);
                }
            }
        }
        result = retval;
        return result;
    }

    public int getCount() {
        int count;
        if (m_properties != null) {
            // The mandatory count is added to the stored count without deduplication, for example
            // 5 + 3 gives 8.
            count = s_mandatoryAttrsCount + m_properties.getCount();
        } else {
            count = s_mandatoryAttrsCount;
        }
        return count;
    }

}
