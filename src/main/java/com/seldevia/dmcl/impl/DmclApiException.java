/*
 * Builds the interpreter's own errors. Each static factory fixes one message id and packs its
 * arguments into the array the DfException constructor takes, so a handler raises an error with a
 * single call. DmclApiBadSessionException and DmclUnsupportedOnApiSessionException extend this
 * class for their own cases.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Errors raised by the API command interpreter itself, as opposed to errors of the operations it
 * calls.
 */
public class DmclApiException extends DfException
{
    DmclApiException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    /**
     * The cause stays attached, so whatever made the input unusable can still be reached from this
     * error.
     */
    DmclApiException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    static DmclApiException newBadDirectionException(String direction)
    {
        return new DmclApiException("DM_API_E_BAD_DIRECTION", new Object[] { direction });
    }

    /**
     * This is the only factory that passes a cause; the position text is kept as given.
     */
    static DmclApiException newBadPositionException(String position, Throwable cause)
    {
        return new DmclApiException("DM_API_E_BAD_POSITION", new Object[] { position }, cause);
    }

    /**
     * Factories without message arguments pass an empty array, never null.
     */
    static DmclApiException newCantSeekException()
    {
        return new DmclApiException("DM_API_E_CANT_SEEK", new Object[0]);
    }

    static DmclApiException newCantUUpdateException()
    {
        return new DmclApiException("DM_API_E_CANTUPDATE", new Object[0]);
    }

    static DmclApiException newCurrentSessionNotDefinedException()
    {
        return new DmclApiException("DM_API_E_NO_CURRENT_SESSION", new Object[0]);
    }

    static DmclApiException newDisconnectAdoptedSessionException(String sessionName)
    {
        return new DmclApiException("DM_API_E_DISCONNECT_ADOPTED_SESSION", new Object[] { sessionName });
    }

    static DmclApiException newNoSuchMethodException(String method)
    {
        return new DmclApiException("DM_API_E_NO_SUCH_METHOD", new Object[] { method });
    }

    /**
     * Takes two arguments, the method and then the entry point, in that order.
     */
    static DmclApiException newBadMethodException(String method, String entryPoint)
    {
        return new DmclApiException("DM_API_E_BADMETHOD", new Object[] { method, entryPoint });
    }

    static DmclApiException newNotImplementedException(String method)
    {
        return new DmclApiException("DM_API_E_NOT_IMPLEMENTED", new Object[] { method });
    }

    /**
     * The collection id is reported exactly as the command gave it.
     */
    static DmclApiException newBadCollectionException(String collectionId)
    {
        return new DmclApiException("DM_API_E_BADCOLL", new Object[] { collectionId });
    }
}
