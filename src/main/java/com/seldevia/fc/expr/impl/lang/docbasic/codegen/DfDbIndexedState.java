package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

/**
 * The state of a name followed by an index in brackets: a value of a repeating attribute (by
 * number, FIRST or LAST, or ANY and ALL, which make the enclosing comparison hold for any or all
 * of the values), or a function called with one argument.
 */
final class DfDbIndexedState extends DfDbIdState {

    private String m_strIndex;

    /**
     * Only meaningful while m_strIndex is set. Both queries below check for null first, so a state
     * with no index is neither numeric nor string indexed.
     */
    private boolean m_bNumeric;

    DfDbIndexedState() {
        super(CHECK_ATTR_OR_FUNCTION);
    }

    /** The index as written: a number, or one of the index words. */
    String getIndex() {
        return m_strIndex;
    }

    /** Sets an index word (ANY, ALL, FIRST or LAST). */
    void setIndex(String strIndex) {
        m_strIndex = strIndex;
        m_bNumeric = false;
    }

    void setNumericIndex(int nIndex) {
        // Stored as text so that getIndex gives one form for both kinds; 3 becomes "3".
        m_strIndex = Integer.toString(nIndex);
        m_bNumeric = true;
    }

    boolean isNumericIndexed() {
        return m_strIndex != null && m_bNumeric;
    }

    boolean isStringIndexed() {
        return m_strIndex != null && !m_bNumeric;
    }

    /** ANY or ALL. */
    boolean isSpecial() {
        // Uses equals, which is case-sensitive, so the index word must already be upper case like
        // the constants.
        return isStringIndexed() && (INDEX_ANY.equals(m_strIndex) || INDEX_ALL.equals(m_strIndex));
    }

    boolean isFirst() {
        return isStringIndexed() && INDEX_FIRST.equals(m_strIndex);
    }

    boolean isLast() {
        return isStringIndexed() && INDEX_LAST.equals(m_strIndex);
    }

    boolean isBareName() {
        return false;
    }
}
