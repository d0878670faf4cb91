package com.seldevia.fc.common;

/**
 * Reports a failure that the library cannot work around, such as a missing platform feature or a
 * broken configuration. It is unchecked.
 */
public class DfCriticalException extends DfRuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers need not declare it.
     */
    public DfCriticalException(String msg) {
        super(msg);
    }

    public DfCriticalException(Throwable e) {
        super(e);
    }

    public DfCriticalException(String msg, Throwable e) {
        super(msg, e);
    }

    public DfCriticalException(String msg, Object[] args) {
        // Delegates to the three-argument form with a null cause.
        this(msg, args, null);
    }

    public DfCriticalException(String msg, Object[] args, Throwable e) {
        super(msg, args, e);
    }
}
