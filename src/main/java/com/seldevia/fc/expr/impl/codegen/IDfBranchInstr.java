package com.seldevia.fc.expr.impl.codegen;

/**
 * An instruction that branches to another instruction of the same list.
 */
public interface IDfBranchInstr extends IDfInstr {

    /** Sets the instruction that the branch goes to. */
    public void setTarget(IDfInstrHandle handle);
}
