package com.seldevia.fc.expr.impl.codegen;

/**
 * Names shared by the code generators.
 */
public interface IDfCodeGenConstants {

    /** The class the generated classes extend unless told otherwise. */
    public static final String DEFAULT_PARENT_CLASS = "java.lang.Object";
}
