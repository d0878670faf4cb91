package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The server reported a database deadlock for the request.
 */
public class DfDeadlockException extends DfException
{
    public DfDeadlockException()
    {
        // Passes no message arguments; the message id alone names the deadlock.
        super("DM_API_E_DEADLOCK");
    }
}
