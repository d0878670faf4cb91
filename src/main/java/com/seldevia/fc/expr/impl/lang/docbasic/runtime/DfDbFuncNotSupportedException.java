package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Raised by a built-in function that exists in Docbasic but makes no sense in an expression run
 * inside the client (dialogs, files, DDE and the like); the argument names the function.
 */
public class DfDbFuncNotSupportedException extends DfDbRuntimeException {

    /**
     * DfDbBuiltInInfo counts a method that declares this exception as unsupported unless an
     * override is installed.
     */
    public DfDbFuncNotSupportedException(String strFuncName) {
        super("FUNCTION_NOT_SUPPORTED", new Object[]{strFuncName});
    }
}
