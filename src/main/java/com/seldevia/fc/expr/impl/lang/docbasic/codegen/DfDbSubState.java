package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

/**
 * One entry of the code generation state's stack of sub-states, which carries information between
 * a node and its children while the tree is walked.
 */
abstract class DfDbSubState {

    DfDbSubState() {
    }

    /**
     * The instruction list of its own that code goes into while this sub-state is on top of the
     * stack; null when the code goes to the list below it.
     */
    IDfInstrList getInstrList() {
        // The default: code goes to the list below this sub-state on the stack.
        return null;
    }
}
