package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

/**
 * The state of a function call with an argument list; the name must be a function.
 */
final class DfDbCallState extends DfDbIdState {

    /**
     * 0 until set.
     */
    private int m_nNumArgs;

    DfDbCallState() {
        super(CHECK_FUNCTION);
    }

    int getNumArgs() {
        return m_nNumArgs;
    }

    void setNumArgs(int nNumArgs) {
        m_nNumArgs = nNumArgs;
    }

    /**
     * A call always has an argument list, so generateBuiltInCall never fills its parameters with
     * nulls.
     */
    boolean isBareName() {
        return false;
    }
}
