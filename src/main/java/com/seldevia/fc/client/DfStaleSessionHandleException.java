package com.seldevia.fc.client;

/**
 * The session behind a weak session handle has been released.
 */
public class DfStaleSessionHandleException extends RuntimeException
{
    /**
     * Unchecked, so code that uses a handle need not declare it.
     */
    public DfStaleSessionHandleException()
    {
        super("The session behind this handle has been released");
    }
}
