package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfException;

/**
 * Raised when the Java validation module made from a type's expressions cannot be stored in the
 * repository.
 */
public class DfJavaExprInstallException extends DfException {

    /**
     * Takes string arguments only, unlike DfExprCodeGenException, which accepts any objects.
     */
    public DfJavaExprInstallException(String strMsgId, String[] args) {
        super(strMsgId, args);
    }

    public DfJavaExprInstallException(String strMsgId, String[] args, Throwable cause) {
        super(strMsgId, args, cause);
    }
}
