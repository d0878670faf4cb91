package com.seldevia.fc.expr.impl.codegen;

/**
 * The place of one instruction in an instruction list. Branches name their targets by handle, so
 * a target keeps its identity while instructions are inserted before it.
 */
public interface IDfInstrHandle {

    /** The instruction held at this place. */
    public IDfInstr getInstruction();

    /** The instruction held at this place, as a branch; it must be one. */
    public IDfBranchInstr getBranchInstruction();

    /** The next handle of the list. */
    public IDfInstrHandle getNext();
}
