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

    /**
     * These links are package-private so the owning list can relink the chain directly.
     */
    DfJavassistInstrHandle m_next;

    DfJavassistInstrHandle m_prev;

    DfJavassistInstr m_instr;

    private int m_nCodeIndex;

    /** Makes a sentinel, which holds no instruction: kind 1 starts a list, kind 2 ends it. */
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
        // Throws ClassCastException for a non-branch instruction and yields null on a sentinel.
        return (IDfBranchInstr) m_instr;
    }

    public IDfInstrHandle getNext() {
        return m_next;
    }

    int getCodeIndex() {
        // 0 until set. It is meaningful only once the list has settled the offsets.
        return m_nCodeIndex;
    }

    void setCodeIndex(int nCodeIndex) {
        m_nCodeIndex = nCodeIndex;
    }

    public String toString() {
        // A sentinel shows as its offset followed by null.
        return m_nCodeIndex + ": " + m_instr;
    }
}
