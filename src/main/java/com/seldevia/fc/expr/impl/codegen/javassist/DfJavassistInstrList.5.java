package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfCpIndexInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

final class DfJavassistInstrList implements IDfInstrList {

    /**
     * Instruction whose constant-pool index fits in the single operand byte right after the
     * opcode.
     */
    public static class CpIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpIndexInstr(int instr, int index) {
            super(instr, index);
        }

        @Override
        public int getCpIndex() {
            return m_instr[1];
        }

        /**
         * Only the constant-pool index is exposed; these instructions give no other argument.
         */
        public int getArg() {
            throw new UnsupportedOperationException("getArg()");
        }
    }

    // Constant-pool index stored as two operand bytes, optionally followed by extra operand bytes.
    public static class CpLgIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpLgIndexInstr(int instr, int index) {
            // The byte order here must match what getCpIndex passes to makeIndex: m_instr[1], then
            // m_instr[2].
            super(instr, firstByte(index), secondByte(index));
        }

        CpLgIndexInstr(int instr, int index, int extraByte1) {
            super(instr, firstByte(index), secondByte(index), extraByte1);
        }

        CpLgIndexInstr(int instr, int index, int extraByte1, int extraByte2) {
            super(instr, firstByte(index), secondByte(index), extraByte1, extraByte2);
        }

        @Override
        public int getCpIndex() {
            return makeIndex(m_instr[1], m_instr[2]);
        }

        public int getArg() {
            throw new UnsupportedOperationException("getArg()");
        }
    }

}
