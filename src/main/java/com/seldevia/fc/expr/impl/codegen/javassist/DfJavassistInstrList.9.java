package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

/**
 * Instructions sit between the m_head and m_tail sentinel handles: the first is m_head.m_next and
 * the last is m_tail.m_prev.
 */
final class DfJavassistInstrList implements IDfInstrList {
    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;
    private int m_nByteSize;
    private int m_nInstrSize;
    public static final SimpleInstr I_NOP;
    public static final SimpleInstr I_RETURN;
    public static final SimpleInstr I_TRUE;

    public IDfInstrHandle appendIStore(int index) {
        IDfInstrHandle ret = append(createInstruction(54, index, 0, null));
        return ret;
    }

    public IDfInstrHandle appendLDC(int arg) {
        DfJavassistInstr instrLoadConst = null;
        // An index below 256 fits the one-byte operand of ldc (opcode 18); larger indices need the
        // two-byte ldc_w (opcode 19).
        if (arg < 256) {
            instrLoadConst = new CpIndexInstr(18, arg);
        } else {
            instrLoadConst = new CpLgIndexInstr(19, arg);
        }

        IDfInstrHandle ret = append(instrLoadConst);
        return ret;
    }

    public IDfInstrHandle appendLDC2_W(int arg) {
        IDfInstrHandle ret = append(new CpLgIndexInstr(20, arg));
        return ret;
    }

    public IDfInstrHandle appendNew(int index) {
        IDfInstrHandle ret = append(new CpLgIndexInstr(187, index));
        return ret;
    }

    public IDfInstrHandle appendNOP() {
        IDfInstrHandle ret = append(I_NOP);
        return ret;
    }

    public IDfInstrHandle appendReturn() {
        IDfInstrHandle ret = append(I_RETURN);
        return ret;
    }

    public IDfInstrHandle appendTrue() {
        IDfInstrHandle ret = append(I_TRUE);
        return ret;
    }

    public int getLength() {
        return m_nByteSize;
    }

    public IDfInstrHandle getStart() {
        return m_head.getNext();
    }

    public IDfInstrHandle getEnd() {
        return m_tail;
    }

    public IDfInstrHandle getHandleToCurrentLastInstr() {
        // On an empty list this appends a NOP, so a real handle can always be returned.
        return isEmpty() ? appendNOP() : m_tail.m_prev;
    }

    // Moves all instructions of the given list to the end of this one; the given list is left empty.
    public IDfInstrHandle appendToBack(IDfInstrList instrList) {
        DfJavassistInstrHandle retval = null;
        // Only lists of this class can be moved, since the sentinels are relinked directly.
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        if (instrList.isEmpty()) {
            // Nothing moved, so the end sentinel is returned.
            retval = m_tail;
        } else {
            if (isEmpty()) {
                retval = il.m_head.m_next;
                m_head.m_next = il.m_head.m_next;
                m_tail.m_prev = il.m_tail.m_prev;
                m_head.m_next.m_prev = m_head;
                m_tail.m_prev.m_next = m_tail;
            } else {
                retval = il.m_head.m_next;
                // The old last instruction is linked to the incoming first before m_tail.m_prev is
                // overwritten.
                m_tail.m_prev.m_next = retval;
                retval.m_prev = m_tail.m_prev;
                m_tail.m_prev = il.m_tail.m_prev;
                m_tail.m_prev.m_next = m_tail;
            }
            // The source's sizes are read before il.clear() runs.
            m_nByteSize += il.getLength();
            m_nInstrSize += il.getInstrCount();
            il.clear();
        }
        return retval;
    }

    // Moves all instructions of the given list to the front of this one; the given list is left empty.
    public IDfInstrHandle insert(IDfInstrList instrList) {
        DfJavassistInstrHandle retval = null;
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        if (instrList.isEmpty()) {
            // Nothing moved, so the current first handle is returned; this is m_tail when both
            // lists are empty.
            retval = m_head.m_next;
        } else {
            if (isEmpty()) {
                retval = il.m_head.m_next;
                m_head.m_next = il.m_head.m_next;
                m_tail.m_prev = il.m_tail.m_prev;
                m_head.m_next.m_prev = m_head;
                m_tail.m_prev.m_next = m_tail;
            } else {
                retval = il.m_head.m_next;
                // This uses m_head.m_next, so it must run before m_head.m_next is reassigned.
                il.m_tail.m_prev.m_next = m_head.m_next;
                m_head.m_next.m_prev = il.m_tail.m_prev;
                m_head.m_next = retval;
                retval.m_prev = m_head;
            }
            m_nByteSize += il.getLength();
            m_nInstrSize += il.getInstrCount();
            il.clear();
        }
        return retval;
    }
}
