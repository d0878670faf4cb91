package com.seldevia.fc.expr.impl.codegen;

/**
 * What compiling one expression gives: the instructions of its method and the number of local
 * variables they use.
 */
public interface IDfParseResult {

    public IDfInstrList getInstrList();

    /**
     * For Docbasic this is 1 for the arguments, plus the attribute locals and the peak of block
     * locals.
     */
    public int getMaxLocals();
}
