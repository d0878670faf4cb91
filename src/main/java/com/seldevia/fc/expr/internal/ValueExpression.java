package com.seldevia.fc.expr.internal;

import com.seldevia.fc.expr.DfExprReturnType;

/**
 * An expression that yields a value of a given type: either one expression, or a list of
 * condition and value pairs with a default.
 */
public abstract class ValueExpression {

    private final DfExprReturnType m_returnType;

    /**
     * The return type is fixed here and never changes for the life of the expression.
     */
    protected ValueExpression(DfExprReturnType returnType) {
        m_returnType = returnType;
    }

    public DfExprReturnType getReturnType() {
        return m_returnType;
    }

    public abstract boolean isConditional();
}
