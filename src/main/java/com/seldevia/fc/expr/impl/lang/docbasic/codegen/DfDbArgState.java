package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;

/**
 * The state of one argument of a function call. An argument of a function with optional
 * arguments gets an instruction list of its own, so that the call can place it later.
 */
final class DfDbArgState extends DfDbSubState implements IDfDbCodeGenConstants {

    private final IDfInstrList m_instrList;

    private final int m_nArg;

    private final DfDbBuiltInInfo m_builtInInfo;

    DfDbArgState(boolean bOwnList, IDfCodeGenerator codeGen, int nArg, DfDbBuiltInInfo builtInInfo) {
        // Without a list of its own (null), the argument's code goes into the enclosing list,
        // which getTopInstrList finds by skipping null lists.
        m_instrList = bOwnList ? codeGen.createInstrList() : null;
        m_nArg = nArg;
        m_builtInInfo = builtInInfo;
    }

    IDfInstrList getInstrList() {
        return m_instrList;
    }

    /** ARG_TYPE_ARRAY when the parameter takes all values of a repeating attribute. */
    int getArgType() {
        // An argument past the implementation's declared parameters is a variant. The index check
        // also keeps getArgType within range.
        if (m_builtInInfo != null && m_nArg < m_builtInInfo.getNumImplArgs()
            && m_builtInInfo.getArgType(m_nArg) == DfDbArray.class) {
            return ARG_TYPE_ARRAY;
        }
        return ARG_TYPE_VARIANT;
    }

    String getFunctionName() {
        // Null when the call has no built-in info.
        return (m_builtInInfo != null) ? m_builtInInfo.getName() : null;
    }

    /** The argument's position, from 1. */
    int getArgNumber() {
        return m_nArg + 1;
    }
}
