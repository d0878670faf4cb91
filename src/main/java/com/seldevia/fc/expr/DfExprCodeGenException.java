package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenException;

/**
 * Raised when an expression cannot be compiled into a class: the expression is malformed, uses
 * what the code generator does not support, or the class cannot be built.
 */
public class DfExprCodeGenException extends DfException {

    public DfExprCodeGenException(String strMsgId, String strArg) {
        // The single argument becomes the one message argument.
        super(strMsgId, new Object[]{strArg});
    }

    public DfExprCodeGenException(String strMsgId, String strArg, Throwable cause) {
        super(strMsgId, new Object[]{strArg}, cause);
    }

    public DfExprCodeGenException(String strMsgId, Object[] args, Throwable cause) {
        super(strMsgId, args, cause);
    }

    /** Wraps an error of the Docbasic code generator; its message becomes this one's. */
    public DfExprCodeGenException(DfDbCodeGenException cause) {
        // The cause is kept as well, so its stack shows under this exception.
        super("DFC_VALEXPR_CODEGEN_ERROR", new Object[]{cause.getErrorMessage()}, cause);
    }
}
