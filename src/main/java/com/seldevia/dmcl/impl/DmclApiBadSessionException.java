package com.seldevia.dmcl.impl;

/**
 * Raised when a session alias names no session the interpreter or the session manager knows.
 */
public class DmclApiBadSessionException extends DmclApiException
{
    private DmclApiBadSessionException(String sessionAlias)
    {
        super("DM_API_E_BADSESS", new Object[] { sessionAlias });
    }

    /**
     * Callers in this package go through this factory; the private constructor keeps the message
     * id fixed.
     */
    static DmclApiBadSessionException newBadSessException(String sessionAlias)
    {
        return new DmclApiBadSessionException(sessionAlias);
    }
}
