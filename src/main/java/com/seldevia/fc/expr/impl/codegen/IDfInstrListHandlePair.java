package com.seldevia.fc.expr.impl.codegen;

/**
 * An instruction list together with a handle of special interest inside it, such as a branch that
 * is to be pointed at its target later.
 */
public interface IDfInstrListHandlePair {

    public IDfInstrList getList();

    /**
     * For an ANY/ALL prologue this is the goto to aim; for an epilogue, the test it aims at.
     */
    public IDfInstrHandle getHandle();
}
