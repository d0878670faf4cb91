package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The connection pool is full and may not grow.
 */
public class DfOutOfSessionsException extends DfException
{
    public DfOutOfSessionsException()
    {
        // Passes no arguments, so the pool size is not part of the message.
        super("DM_SESSION_E_OUT_OF_SESSIONS");
    }
}
