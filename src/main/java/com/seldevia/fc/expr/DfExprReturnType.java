package com.seldevia.fc.expr;

/**
 * The type that a compiled expression's method returns.
 */
public enum DfExprReturnType {
    /**
     * Passed to generateExprMethod to choose the generated method's return type.
     */
    BOOLEAN,
    DOUBLE,
    INTEGER,
    STRING
}
