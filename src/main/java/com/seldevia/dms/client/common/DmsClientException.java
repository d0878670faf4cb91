/*
 * Checked exception for messaging-client failures, taking either a message alone or a message with
 * its cause.
 */
package com.seldevia.dms.client.common;

/**
 * Failure of the messaging client.
 */
public class DmsClientException extends Exception
{
    public DmsClientException(String message)
    {
        super(message);
    }

    public DmsClientException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
