package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

/**
 * A repeating attribute indexed with ANY or ALL inside a comparison: the comparison is repeated
 * for each value, counting them in a block local variable.
 */
final class DfDbSpecialIndex implements IDfDbCodeGenConstants {

    private final String m_strAttrName;

    private final String m_strIndex;

    private final int m_nArrayIndex;

    private final int m_nCounterIndex;

    /** nArrayIndex is the local holding the values; nCounterIndex the block local counting them. */
    DfDbSpecialIndex(String strAttrName, String strIndex, int nArrayIndex, int nCounterIndex) {
        m_strAttrName = strAttrName;
        m_strIndex = strIndex;
        m_nArrayIndex = nArrayIndex;
        m_nCounterIndex = nCounterIndex;
    }

    String getAttrName() {
        return m_strAttrName;
    }

    /** True for ALL, false for ANY. */
    boolean isAll() {
        // Any index other than ALL counts as ANY, so callers must pass only ANY or ALL.
        return INDEX_ALL.equals(m_strIndex);
    }

    int getArrayIndex() {
        return m_nArrayIndex;
    }

    int getCounterIndex() {
        return m_nCounterIndex;
    }
}
