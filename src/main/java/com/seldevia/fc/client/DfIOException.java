/*
 * Communication failure exception made through its factory, which puts the cause's toString text
 * in the message arguments and keeps the cause itself.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Communication with a server failed.
 */
public class DfIOException extends DfException
{
    protected DfIOException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    public static DfIOException newCommunicationFailureException(Exception cause)
    {
        return new DfIOException("DM_API_E_COMMUNICATION_FAILURE", new Object[] { cause.toString() }, cause);
    }
}
