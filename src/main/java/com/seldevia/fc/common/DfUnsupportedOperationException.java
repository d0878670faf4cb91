package com.seldevia.fc.common;

/**
 * Thrown by an operation that the object or the server does not support.
 */
public class DfUnsupportedOperationException extends DfRuntimeException {
    private static final long serialVersionUID = 1L;

    public DfUnsupportedOperationException(String msg) {
        // The message is a message id or plain text, resolved as for DfRuntimeException.
        super(msg);
    }
}
