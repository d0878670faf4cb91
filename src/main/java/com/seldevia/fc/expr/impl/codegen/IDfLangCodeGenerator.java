package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;

/**
 * Compiles the expressions of one language into instruction lists.
 */
public interface IDfLangCodeGenerator {

    /** Compiles an expression that yields a boolean. */
    public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext, String strExpr) throws DfExprCodeGenException;

    /**
     * The result goes unchanged to generateMethod, with the same returnType and its maxLocals.
     */
    public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext, String strExpr, DfExprReturnType returnType)
        throws DfExprCodeGenException;
}
