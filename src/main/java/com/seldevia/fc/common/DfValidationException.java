package com.seldevia.fc.common;

/**
 * Reports that a value or an object breaks a validation rule. Several of them can be chained with
 * DfException.appendException.
 */
public class DfValidationException extends DfException {
    private static final long serialVersionUID = 1L;

    public DfValidationException(String msg, Object[] args) {
        super(msg, args);
    }
}
