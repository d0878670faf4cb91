/*
 * Pairs an instruction list with a maximum local count; the constructor stores both as given and
 * the getters return them unchanged.
 */
package com.seldevia.fc.expr.impl.codegen;

public class DfParseResult implements IDfParseResult {
    public IDfInstrList m_instrList;
    public int m_maxLocals;

    public DfParseResult(IDfInstrList list, int nMaxLocals) {
        m_instrList = list;
        m_maxLocals = nMaxLocals;
    }

    @Override
    public IDfInstrList getInstrList() {
        return m_instrList;
    }

    @Override
    public int getMaxLocals() {
        return m_maxLocals;
    }
}
