package com.seldevia.fc.expr.impl.codegen;

/**
 * An instruction that loads or stores a local variable.
 */
public interface IDfLocalVariableInstr extends IDfInstr {

    /** The index of the local variable. */
    public int getIndex();

    /** Moves the instruction to another local variable; its encoding widens as needed. */
    public void setIndex(int nIndex);
}
