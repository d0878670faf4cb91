package com.seldevia.fc.common;

/**
 * An exception of the library, which may be followed by further exceptions in a chain.
 */
public interface IDfException {
    /**
     * getMessage and getCause have Throwable's signatures, so an exception class gets them by
     * inheritance.
     */
    public String getMessage();

    public String getMessageId();

    public int getErrorCode();

    public IDfException getNextException();

    public int getCount();

    public String getStackTraceAsString();

    public Throwable getCause();
}
