package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;

/**
 * One link of a DfJavassistInstrList's chain: the instruction, its neighbours and its byte offset
 * in the method's code, which DfJavassistInstrList.fixupCodeIndices settles before the bytecode is
 * written. The two sentinels of a list hold no instruction.
 */
final class DfJavassistInstrHandle implements IDfInstrHandle {

    /** Kind of the sentinel that starts a list. */
    static final int HEAD = 1;

    /** Kind of the sentinel that ends a list. */
    static final int TAIL = 2;

    DfJavassistInstrHandle m_next;

    DfJavassistInstrHandle m_prev;

    DfJavassistInstr m_instr;

    private int m_nCodeIndex;

    /** Makes a sentinel of the given kind, HEAD or TAIL. */
    DfJavassistInstrHandle(int kind) {
        m_instr = null;
    }

    DfJavassistInstrHandle(DfJavassistInstr instr) {
        m_instr = instr;
    }

    public IDfInstr getInstruction() {
        return m_instr;
    }

    public IDfBranchInstr getBranchInstruction() {
        return (IDfBranchInstr) m_instr;
    }

    public IDfInstrHandle getNext() {
        return m_next;
    }

    int getCodeIndex() {
        return m_nCodeIndex;
    }

    void setCodeIndex(int nCodeIndex) {
        m_nCodeIndex = nCodeIndex;
    }

    public String toString() {
        return m_nCodeIndex + ": " + m_instr;
    }
}
