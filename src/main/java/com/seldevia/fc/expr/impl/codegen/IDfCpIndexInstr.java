package com.seldevia.fc.expr.impl.codegen;

/**
 * An instruction whose operand is an index into the class's constant pool.
 */
public interface IDfCpIndexInstr extends IDfInstr {
}
