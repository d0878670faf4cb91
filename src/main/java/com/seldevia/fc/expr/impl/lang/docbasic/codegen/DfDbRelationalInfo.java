package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What the code of one comparison needs to know once its operands are generated: where its code
 * starts and which special indexes (ANY, ALL) it holds.
 */
final class DfDbRelationalInfo {

    /** A NOP generated just before the comparison's code. */
    private final IDfInstrHandle m_ihMarker;

    /**
     * Special indexes are kept in the order they were added.
     */
    private final List m_specialIndices = new ArrayList();

    DfDbRelationalInfo(DfDbCodeGenState state) {
        // The marker exists before any of the comparison's own code, so its successor is that
        // code's first instruction, however much code follows it.
        m_ihMarker = state.generateNOP();
    }

    IDfInstrHandle getHandleOfFirstInstrInExpr() {
        return m_ihMarker.getNext();
    }

    void addSpecialIndex(DfDbSpecialIndex si) {
        m_specialIndices.add(si);
    }

    int getNumSpecialIndices() {
        return m_specialIndices.size();
    }

    Iterator getSpecialIndices() {
        return m_specialIndices.iterator();
    }
}
