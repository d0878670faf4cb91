package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
    protected String m_objectName;
    private String m_objectType;
    private String m_contentType;
    private String m_category;
    private String m_compoundArchitecture;
    private String m_title;
    protected IDfId m_objectId;
    protected IDfId m_chronicleId;
    protected IDfId m_assembledFromId;
    protected int m_vStamp;

    // Replaces the repeating time values on the object only when they differ from those in the list.
    private void handleTimeTypeRepeatingAttrs(IDfList list, String name, IDfSysObject obj) throws DfException {
        int attrValCnt = list.getCount();
        int existingValueCnt = obj.getValueCount(name);

        // A count mismatch settles the question before any index is read, so the loop never asks
        // the object for a position it lacks.
        boolean sameValues = attrValCnt == existingValueCnt;
        if (sameValues) {
            for (int i = 0; i < existingValueCnt; ++i) {
                IDfTime existingVal = obj.getRepeatingTime(name, i);
                // Every list entry must be an IDfValue, or this cast throws.
                IDfValue idfv = (IDfValue) list.get(i);
                IDfTime currentVal = idfv.asTime();
                if (!existingVal.equals(currentVal)) {
                    sameValues = false;
                    break;
                }
            }
        }

        if (!sameValues) {
            // Clearing first and then writing from index 0 leaves no stale trailing values when
            // the list is shorter, and an empty list clears the attribute.
            obj.removeAll(name);
            for (int j = 0; j < attrValCnt; ++j) {
                IDfValue idfv = (IDfValue) list.get(j);
                IDfTime attrVal = idfv.asTime();
                obj.setRepeatingTime(name, j, attrVal);
            }
        }
    }

    private boolean isStringAttrValueIdenticalInDocbase(IDfSysObject obj, String name, String attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null) && (attrVal != null)) {
            String valueInDocbase = obj.getString(name);
            // Any null argument or a null stored value reports "not identical", so callers treat
            // the value as changed.
            isIdentical = (valueInDocbase == null) ? false : attrVal.equals(valueInDocbase);
        }

        return isIdentical;
    }

    private boolean isBooleanAttrValueIdenticalInDocbase(IDfSysObject obj, String name, boolean attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            boolean valueInDocbase = obj.getBoolean(name);
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    private boolean isDoubleAttrValueIdenticalInDocbase(IDfSysObject obj, String name, double attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            double valueInDocbase = obj.getDouble(name);
            // A NaN value never compares equal, so it always reports "not identical".
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    private boolean isIntAttrValueIdenticalInDocbase(IDfSysObject obj, String name, int attrVal) throws DfException {
        boolean isIdentical = false;
        if ((obj != null) && (name != null)) {
            int valueInDocbase = obj.getInt(name);
            isIdentical = attrVal == valueInDocbase;
        }

        return isIdentical;
    }

    protected void putStringInternal(String propertyName, String propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.OBJECT_NAME)) {
            m_objectName = propertyValue;
            // The changed flag is set even when the new value equals the old one.
            setObjectNameChanged(true);
        } else if (property.equals(DfDocbaseConstants.TITLE)) {
            m_title = propertyValue;
            setTitleChanged(true);
        } else if (property.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
            // These four values are interned, so a null value throws here, while object name and
            // title accept null.
            m_objectType = propertyValue.intern();
            setObjectTypeChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_CATEGORY)) {
            m_category = propertyValue.intern();
            setCategoryChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
            m_contentType = propertyValue.intern();
            setContentTypeChanged(true);
        } else if (property.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
            m_compoundArchitecture = propertyValue.intern();
            setCompoundArchitectureChanged(true);
        } else {
            // Names without their own field fall through to the general property store.
            getInternalProperties().putString(property, propertyValue);
        }
    }

    protected void putBooleanInternal(String propertyName, boolean propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
            setIsVirtualDoc(propertyValue);
        } else if (property.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
            setIsReference(propertyValue);
        } else if (property.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
            setHasFrozenAssembly(propertyValue);
        } else if (property.equals(DfDocbaseConstants.I_IS_REPLICA)) {
            setIsReplica(propertyValue);
        } else {
            getInternalProperties().putBoolean(property, propertyValue);
        }
    }

    protected void putIntInternal(String propertyName, int propertyValue) {
        if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
            m_vStamp = propertyValue;
        else
            putInt(propertyName, propertyValue);
    }

    protected void putIdInternal(String propertyName, IDfId propertyValue) {
        String property = propertyName.intern();
        if (property.equals(DfDocbaseConstants.R_OBJECT_ID))
            m_objectId = propertyValue;
        else if (property.equals(DfDocbaseConstants.I_CHRONICLE_ID))
            m_chronicleId = propertyValue;
        else if (property.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
            m_assembledFromId = propertyValue;
            // A null id is stored as no id at all
            if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                m_assembledFromId = null;
            }
        } else
            getInternalProperties().putString(property, propertyValue.toString());
    }
}
