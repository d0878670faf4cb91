package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Failure of a client service, such as a session manager or a business object lookup.
 */
public class DfServiceException extends DfException
{
    public DfServiceException(String messageId)
    {
        super(messageId);
    }

    public DfServiceException(String messageId, Throwable cause)
    {
        super(messageId, cause);
    }

    public DfServiceException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public DfServiceException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    /**
     * Copies the message, cause and stack trace of the given exception.
     */
    protected DfServiceException(DfException source)
    {
        super(source);
    }

    /**
     * Returns the exception itself when it is already a service exception, else a service
     * exception with the same message, cause and stack trace.
     */
    public static DfServiceException convertToServiceException(DfException e)
    {
        // An existing service exception is returned as it is, so its subclass and identity are
        // kept.
        if (e instanceof DfServiceException)
            return (DfServiceException) e;
        return new DfServiceException(e);
    }

    public static DfServiceException convertToServiceException(IllegalStateException e)
    {
        // The illegal state's message becomes the message argument, and the exception itself
        // becomes the cause.
        return new DfServiceException("DM_SESSION_E_ILLEGAL_STATE", new Object[] { e.getMessage() }, e);
    }

    public static DfServiceException newDuplicateIdentityException(String docbaseName, String userName)
    {
        // The repository name comes first, then the user name.
        return new DfServiceException("DM_SESSION_E_DUPLICATE_IDENTITY", new Object[] { docbaseName, userName });
    }
}
