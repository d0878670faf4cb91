package com.seldevia.fc.expr.impl.codegen;

/**
 * A list of bytecode instructions being built for one method. Each append method adds one
 * instruction at the end and returns its handle.
 */
public interface IDfInstrList {

    /**
     * True when no instruction has been appended or inserted.
     */
    public boolean isEmpty();

    /** The size of the list's code in bytes. */
    public int getLength();

    /** The number of instructions in the list. */
    public int getInstrCount();

    /** The handle of the first instruction. */
    public IDfInstrHandle getStart();

    /** The handle that ends the list; it holds no instruction. */
    public IDfInstrHandle getEnd();

    /** The handle of the last instruction; an empty list first gets a NOP. */
    public IDfInstrHandle getHandleToCurrentLastInstr();

    /** Moves all instructions of instrList to the end of this list and returns the first moved. */
    public IDfInstrHandle appendToBack(IDfInstrList instrList);

    /** Moves all instructions of instrList to the front of this list and returns the first moved. */
    public IDfInstrHandle insert(IDfInstrList instrList);

    /**
     * Moves all instructions of instrList in front of the given instruction of this list and
     * returns the first moved.
     */
    public IDfInstrHandle insert(IDfInstrList instrList, IDfInstrHandle before);

    /**
     * The returned handle can serve as a branch target, even after instructions are inserted in
     * front of it.
     */
    public IDfInstrHandle append(IDfInstr instr);

    public IDfInstrHandle appendIConst(int value, IDfConstantPool cp);

    public IDfInstrHandle appendAConstNull();

    public IDfInstrHandle appendALoad(int localIndex);

    public IDfInstrHandle appendAReturn();

    public IDfInstrHandle appendAStore(int localIndex);

    /**
     * Callers pass only +0.0 and 1.0, the two values dconst can push. Other doubles go through
     * appendLDC2_W.
     */
    public IDfInstrHandle appendDConst(double value);

    public IDfInstrHandle appendDReturn();

    public IDfInstrHandle appendDup();

    public IDfInstrHandle appendFalse();

    /**
     * Callers pass only +0.0f, 1.0f and 2.0f, the values fconst can push. Other floats go through
     * appendLDC.
     */
    public IDfInstrHandle appendFConst(float f);

    public IDfInstrHandle appendGetStatic(int cpIndex);

    /**
     * The target may be null at first and set later through the handle's branch instruction. The
     * same holds for the conditional branches below.
     */
    public IDfInstrHandle appendGoTo(IDfInstrHandle target);

    public IDfInstrHandle appendI2S();

    /**
     * Adds incAmount to an int local in place, leaving the operand stack untouched.
     */
    public IDfInstrHandle appendIInc(int localIndex, int incAmount);

    public IDfInstrHandle appendIfICmpLE(IDfInstrHandle target);

    public IDfInstrHandle appendIfEq(IDfInstrHandle target);

    public IDfInstrHandle appendIfNE(IDfInstrHandle target);

    public IDfInstrHandle appendIReturn();

    /**
     * The index is a method reference from addMethodRef. For a constructor the method is named
     * <init>.
     */
    public IDfInstrHandle appendInvokeSpecial(int indexToClassFuncRef);

    public IDfInstrHandle appendInvokeStatic(int cpIndex);

    public IDfInstrHandle appendInvokeVirtual(int cpIndex);

    public IDfInstrHandle appendInvokeInterface(int cpIndex, int nArgs);

    public IDfInstrHandle appendIStore(int index);

    /**
     * arg is a pool index of a single-slot entry. Long and double entries need appendLDC2_W.
     */
    public IDfInstrHandle appendLDC(int arg);

    public IDfInstrHandle appendLDC2_W(int arg);

    /**
     * index is a class entry. The new object stays uninitialized until its <init> is invoked.
     */
    public IDfInstrHandle appendNew(int index);

    public IDfInstrHandle appendNOP();

    public IDfInstrHandle appendReturn();

    public IDfInstrHandle appendTrue();
}
