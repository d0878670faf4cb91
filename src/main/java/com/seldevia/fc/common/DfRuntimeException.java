package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.MessageHelper;

/**
 * Unchecked exception of the library. Like DfException, its message may be a message id with
 * arguments.
 */
public class DfRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final MessageHelper m_messageHelper;

    public DfRuntimeException() {
        // No message gives an empty message id, which formats to an empty text.
        this("");
    }

    public DfRuntimeException(String msg) {
        this(msg, new Object[0]);
    }

    public DfRuntimeException(Throwable e) {
        // The cause's message becomes the text; a null cause gives an empty one.
        this(e == null ? "" : e.getMessage(), new Object[0], e);
    }

    public DfRuntimeException(String msg, Throwable e) {
        this(msg, new Object[0], e);
    }

    public DfRuntimeException(String msg, Object[] args) {
        // No message goes to RuntimeException, since getMessage is built from the helper.
        super();
        m_messageHelper = new MessageHelper(msg, args);
    }

    public DfRuntimeException(String msg, Object[] args, Throwable e) {
        // The cause is recorded here; the message still comes from the helper, not from the cause.
        super(e);
        m_messageHelper = new MessageHelper(msg, args);
    }

    /**
     * Built from the id and arguments each time it is called; it never holds the stack.
     */
    public String getMessage() {
        return m_messageHelper.getMessageWithoutStack();
    }

    public String getMessageId() {
        return m_messageHelper.getMessageId();
    }

    public Object[] getArguments() {
        return m_messageHelper.getArguments();
    }

    /**
     * Wraps a checked exception so that it can pass where only unchecked exceptions may; it stays
     * reachable as the cause, and a DfException's message is kept. An unchecked one is returned
     * as it is.
     */
    public static RuntimeException convertToRuntimeException(Exception e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof DfException) {
            // The id and arguments are copied, so the wrapper shows the same message as the
            // wrapped DfException.
            return new DfRuntimeException(((DfException) e).getMessageId(), ((DfException) e).getArguments(), e);
        }
        return new DfRuntimeException(e);
    }

    public static DfRuntimeException newUnexpectedException(Throwable e) {
        // The cause's message is the only argument; a null cause gives a null argument.
        return new DfRuntimeException("DFC_UNEXPECTED_EXCEPTION", new Object[] {e == null ? null : e.getMessage()}, e);
    }

    public static DfRuntimeException newInvalidPrivilegeMetadataException(String moduleName) {
        return new DfRuntimeException("DFC_PRIVILEGE_INVALID_METADATA", new Object[] {moduleName});
    }

    public static DfRuntimeException newPrivilegeIllegalForSBOException(String moduleName) {
        return new DfRuntimeException("DFC_PRIVILEGE_ILLEGAL_FOR_SBO", new Object[] {moduleName});
    }
}
