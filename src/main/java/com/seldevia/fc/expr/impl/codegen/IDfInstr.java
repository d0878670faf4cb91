package com.seldevia.fc.expr.impl.codegen;

/**
 * One bytecode instruction of a generated method.
 */
public interface IDfInstr {

    /** The instruction's opcode. */
    public int getOpCode();

    /** The constant pool index the instruction refers to, or -1 when it refers to none. */
    public int getCpIndex();

    /** The instruction's argument, such as a local variable index. */
    public int getArg();
}
