package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;

/**
 * The side of a code generation context that the code generators use: the class being built, its
 * constant pool and the generator that writes into it.
 */
public interface ICodeGenContext {

    /** The class being built, in the form of the generator's bytecode library. */
    public Object getClassGen();

    /**
     * Entries added through the returned pool go into the class being built.
     */
    public IDfConstantPool createConstantPool();

    public IDfCodeGenerator getGenerator();

    /** The type whose attributes the expressions may name; null when there is none. */
    public ILiteType getType();

    /**
     * The class name with its package, or without one when there is none.
     */
    public String getQualifiedClassName();
}
