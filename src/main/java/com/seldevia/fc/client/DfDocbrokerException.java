/*
 * Docbroker failure exception made through its factory, which puts the host name and port in the
 * message arguments along with the cause.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A request to a docbroker failed.
 */
public class DfDocbrokerException extends DfException
{
    protected DfDocbrokerException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    public static DfDocbrokerException newRequestFailedException(String hostName, int portNumber, Throwable cause)
    {
        // Boxes the port so it can sit in the Object array.
        return new DfDocbrokerException("DM_DOCBROKER_E_REQUEST_FAILED",
                new Object[] { hostName, Integer.valueOf(portNumber) }, cause);
    }
}
