package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;

/**
 * What is known of a name while its node is generated: whether it is an attribute (TYPE_ATTR) or
 * a built-in function (TYPE_FUNCTION), and for a function called with optional arguments, the
 * instruction list of each argument.
 */
class DfDbIdState extends DfDbSubState implements IDfDbCodeGenConstants {

    private final int m_nCheckType;

    private String m_strIdName;

    /**
     * Starts unknown. Only setAttrInfo and setBuiltInInfo change it, and each clears the other's
     * info, so attribute info and function info are never set together.
     */
    private int m_nType = TYPE_UNKNOWN;

    private IDfAttr m_attrInfo;

    private DfDbBuiltInInfo m_builtInInfo;

    private IDfInstrList[] m_instrLists;

    /** checkType is CHECK_ATTR_OR_FUNCTION or CHECK_FUNCTION. */
    DfDbIdState(int checkType) {
        m_nCheckType = checkType;
    }

    int getCheckType() {
        return m_nCheckType;
    }

    String getIdName() {
        return m_strIdName;
    }

    void setIdName(String strIdName) {
        m_strIdName = strIdName;
    }

    int getType() {
        return m_nType;
    }

    IDfAttr getAttrInfo() {
        return m_attrInfo;
    }

    /** Makes the name an attribute. */
    void setAttrInfo(IDfAttr attr) {
        m_attrInfo = attr;
        m_builtInInfo = null;
        m_nType = (attr != null) ? TYPE_ATTR : TYPE_UNKNOWN;
    }

    DfDbBuiltInInfo getBuiltInInfo() {
        return m_builtInInfo;
    }

    /** Makes the name a function; null makes it unknown. */
    void setBuiltInInfo(DfDbBuiltInInfo info) {
        m_builtInInfo = info;
        m_attrInfo = null;
        m_nType = (info != null) ? TYPE_FUNCTION : TYPE_UNKNOWN;
    }

    /** True for a function whose optional arguments are generated each into its own list. */
    boolean hasVariableArgs() {
        // False for an attribute or an unknown name, since neither has built-in info set.
        return m_builtInInfo != null && m_builtInInfo.hasVariableArgs();
    }

    IDfInstrList getInstrList(int i) {
        // Only valid after setInstrLists. Before that the array is null and this throws
        // NullPointerException; an index outside the array throws ArrayIndexOutOfBoundsException.
        return m_instrLists[i];
    }

    void setInstrLists(IDfInstrList[] instrLists) {
        m_instrLists = instrLists;
    }

    /** True for a name that stands alone, so a function named by it is called without arguments. */
    boolean isBareName() {
        // DfDbIndexedState overrides this to return false.
        return true;
    }
}
