package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;

/**
 * Value holder for the basic attributes of a repository object, filled by one of three init
 * overloads. Named scalar attributes go to fields or flag setters, and all other attributes go
 * through the put methods.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes,
        IBasicAttributesInternal {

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

    private HashMap m_appendedRepValues;

    /**
     * Every field starts null and all flags start clear, so an attribute that no init path touches
     * keeps these defaults.
     */
    public DfBasicAttributes() {
        flags = 0;
        m_changedAttrsFlag = 0;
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

        flags = 0;
        m_appendedRepValues = new HashMap();
    }

    /**
     * Copies everything from the sysobject up front; the sysobject itself is not kept, and any
     * previously stored properties and appended repeating values are dropped.
     */
    public void init(IDfSysObject sysObject) throws DfException {
        m_sysObject = null;
        m_objectName = sysObject.getObjectName();
        m_objectType = sysObject.getTypeName();
        m_compoundArchitecture = sysObject.getCompoundArchitecture();
        m_category = sysObject.getString(DfDocbaseConstants.A_CATEGORY);
        m_objectId = sysObject.getObjectId();
        m_chronicleId = sysObject.getChronicleId();
        m_assembledFromId = sysObject.getAssembledFromId();
        // A null-valued id is turned into null, so callers only need a null check to know whether
        // the object was assembled from another one.
        if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
            m_assembledFromId = null;
        }
        m_contentType = sysObject.getContentType();
        m_title = sysObject.getTitle();
        m_vStamp = sysObject.getVStamp();
        setIsReference(sysObject.isReference());
        setIsVirtualDoc(sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
        setHasFrozenAssembly(sysObject.getHasFrozenAssembly());
        setIsReplica(sysObject.isReplica());
        setIsLocked(getIsLockedFromSysObject(sysObject));
        setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(sysObject));
        setHasChildren(getHasLinkCountFromSysObject(sysObject));
        // Both page flags are derived from the same page count, so they are always set together.
        setHasOneContentPage(sysObject.getPageCount());
        setHasContentPage(sysObject.getPageCount());
        m_properties = null;
        // A fresh map replaces the previous one, so appended values from an earlier init never
        // carry over.
        m_appendedRepValues = new HashMap();
    }

    /**
     * Reads only the attributes named in attrList, in list order. Names not matched below fall
     * through to a store keyed by data type.
     */
    public void init(IDfList attrList, IDfTypedObject typedObject,
                     IDfSession session) throws DfException {
        String lockOwner = null;
        String attrValueAsStr = null;

        int attrCount = attrList.getCount();
        for (int i = 0; i < attrCount; i++) {
            String attrName = attrList.getString(i);
            // Interned so the attribute name stored as a key is the canonical instance.
            attrName = attrName.intern();
            // Checked before the repeating test, so version labels are always formatted by
            // getVerLabelString and never by the plain comma join.
            if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                putStringInternal(attrName, getVerLabelString(typedObject));
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
            } else if (typedObject.isAttrRepeating(attrName)) {
                attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
                putStringInternal(attrName, attrValueAsStr);
            } else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
                m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
                m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
                m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CATEGORY)) {
                m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
            } else if (attrName.equals(DfDocbaseConstants.TITLE)) {
                m_title = typedObject.getString(DfDocbaseConstants.TITLE);
            } else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
                lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
                // A null or empty lock owner means unlocked and clears both lock flags.
                if ((lockOwner != null) && (lockOwner.length() > 0)) {
                    setIsLocked(true);
                    // Ownership is an exact, case-sensitive match against the session's login user
                    // name.
                    if (session.getLoginUserName().equals(lockOwner))
                        setIsLockedByCurrentUser(true);
                    else
                        setIsLockedByCurrentUser(false);
                } else {
                    setIsLocked(false);
                    setIsLockedByCurrentUser(false);
                }
            } else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
                setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
                setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
            } else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
                setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
            } else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
            } else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
                m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
                if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                    m_assembledFromId = null;
                }
            } else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
                int pageCnt = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
                setHasOneContentPage(pageCnt);
                setHasContentPage(pageCnt);
            } else if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
                m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
            } else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
                int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
                // A link count of zero or less means no children.
                if (linkCnt > 0) {
                    setHasChildren(true);
                } else {
                    setHasChildren(false);
                }
            } else {
                // The object type is filled in on first need, so a list that names r_object_type
                // later still overwrites it with that value.
                if ((m_objectType == null) || (m_objectType.length() == 0)) {
                    m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE);
                }
                // Codes 0 to 5 map to boolean, int, string, id, time and double. Code 6 throws
                // error 544, and any other code stores nothing.
                int attrType = typedObject.getAttrDataType(attrName);
                switch (attrType) {
                    case 0:
                        boolean attrValueAsBool = typedObject.getBoolean(attrName);
                        putBooleanInternal(attrName, attrValueAsBool);
                        break;
                    case 1:
                        int attrValueAsInt = typedObject.getInt(attrName);
                        putIntInternal(attrName, attrValueAsInt);
                        break;
                    case 2:
                        attrValueAsStr = typedObject.getString(attrName);
                        putStringInternal(attrName, attrValueAsStr);
                        break;
                    case 3:
                        IDfId attrValueAsId = typedObject.getId(attrName);
                        putIdInternal(attrName, attrValueAsId);
                        break;
                    case 4:
                        IDfTime attrValueAsTime = typedObject.getTime(attrName);
                        putTime(attrName, attrValueAsTime);
                        break;
                    case 5:
                        double attrValueAsDouble = typedObject.getDouble(attrName);
                        putDouble(attrName, attrValueAsDouble);
                        break;
                    case 6:
                        throw (new DfException(544, null, null, null));
                }
            }
        }
    }

    /**
     * Reads every attribute of typedObject in index order, using the same rules as the list-based
     * init except for version labels and the CONTAIN_ID attribute.
     */
    public void init(IDfTypedObject typedObject, IDfSession session)

            throws DfException {
        String lockOwner = null;
        String attrValueAsStr = null;

        int attrCount = typedObject.getAttrCount();
        int total = attrCount;
        for (int i = 0; i < total; i++) {
            IDfAttr attr = typedObject.getAttr(i);
            String attrName = attr.getName();
            attrName = attrName.intern();
            // The CONTAIN_ID attribute is skipped and never stored.
            if (attrName.equals(DfDocbaseConstants.CONTAIN_ID)) {
                attrCount--;
            } else if (attr.isRepeating()) {
                // Every repeating attribute, including a repeating name that is matched by a
                // branch below, is stored as a single string.
                if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
                    // The implicit (numeric) version label is put first.
                    StringBuffer sbuf = new StringBuffer();
                    String implicitLabel = null;
                    int cnt = typedObject.getValueCount(attrName);
                    for (int j = 0; j < cnt; j++) {
                        String attrValue = typedObject.getRepeatingString(attrName, j);
                        // A value whose first character is a digit counts as the implicit label.
                        // If there are several, the last one wins, and it is left out of the comma
                        // list.
                        if ((attrValue != null) && (attrValue.length() > 0) && (Character.isDigit(attrValue.charAt(0)))) {
                            implicitLabel = attrValue;
                        } else
                            {
                                // The comma is keyed on the value index, not on whether sbuf is
                                // empty.
                                if (j != 0)
                                    sbuf.append(",");
                                sbuf.append(attrValue);
                            }
                    }
                    // The implicit label is moved to the front. For example, "CURRENT" and "1.2"
                    // become "1.2,CURRENT".
                    if (implicitLabel != null) {
                        // With a single value, sbuf is still empty here, so the label is appended
                        // alone to avoid a trailing comma, giving "1.2".
                        if (cnt != 1)
                            sbuf.insert(0, implicitLabel + ",");
                        else
                            sbuf.append(implicitLabel);
                    }
                    attrValueAsStr = sbuf.toString();
                } else {
                    attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
                }
                putStringInternal(attrName, attrValueAsStr);
            } else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
                m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
                m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
                m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
            } else if (attrName.equals(DfDocbaseConstants.A_CATEGORY)) {
                m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
            } else if (attrName.equals(DfDocbaseConstants.TITLE)) {
                m_title = typedObject.getString(DfDocbaseConstants.TITLE);
            } else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
                lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
                if ((lockOwner != null) && (lockOwner.length() > 0)) {
                    setIsLocked(true);
                    if (session.getLoginUserName().equals(lockOwner))
                        setIsLockedByCurrentUser(true);
                    else
                        setIsLockedByCurrentUser(false);
                } else {
                    setIsLocked(false);
                    setIsLockedByCurrentUser(false);
                }
            } else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
                setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            } else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
                setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
            } else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
                setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
            } else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
            } else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
            } else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
                m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
                if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
                    m_assembledFromId = null;
                }
            } else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
                int pageCount = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
                setHasOneContentPage(pageCount);
                setHasContentPage(pageCount);
            } else if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
                m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
            } else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
                int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
                if (linkCnt > 0) {
                    setHasChildren(true);
                } else {
                    setHasChildren(false);
                }
            } else {
                // The fallback type is interned here, matching the interning done by the
                // r_object_type branch.
                if ((m_objectType == null) || (m_objectType.length() == 0)) {
                    m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
                }
                int attrType = typedObject.getAttrDataType(attrName);
                // Same data type mapping as the list-based init: codes 0 to 5 are stored, 6 throws
                // error 544, and others are ignored.
                switch (attrType) {
                    case 0:
                        boolean attrValueAsBool = typedObject.getBoolean(attrName);
                        putBooleanInternal(attrName, attrValueAsBool);
                        break;
                    case 1:
                        int attrValueAsInt = typedObject.getInt(attrName);
                        putIntInternal(attrName, attrValueAsInt);
                        break;
                    case 2:
                        attrValueAsStr = typedObject.getString(attrName);
                        putStringInternal(attrName, attrValueAsStr);
                        break;
                    case 3:
                        IDfId attrValueAsId = typedObject.getId(attrName);
                        putIdInternal(attrName, attrValueAsId);
                        break;
                    case 4:
                        IDfTime attrValueAsTime = typedObject.getTime(attrName);
                        putTime(attrName, attrValueAsTime);
                        break;
                    case 5:
                        double attrValueAsDouble = typedObject.getDouble(attrName);
                        putDouble(attrName, attrValueAsDouble);
                        break;
                    case 6:
                        throw (new DfException(544, null, null, null));
                }
            }
        }
    }

}
