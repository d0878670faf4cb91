package com.seldevia.fc.expr.impl.codegen;

/**
 * Marks the classes that deal in JVM opcodes by their numeric values (see DfOpcodes for the
 * mnemonic of each value).
 */
public interface IDfOpcodes {
}
