package com.seldevia.dmcl.impl;

/**
 * Raised when a command needs a repository session but names the API session, which has none.
 */
public class DmclUnsupportedOnApiSessionException extends DmclApiException
{
    private DmclUnsupportedOnApiSessionException()
    {
        super("DM_API_E_NOT_SUPPORTED_ON_APISESSION", new Object[0]);
    }

    static DmclUnsupportedOnApiSessionException newUnsupportedOnApiSessionException()
    {
        return new DmclUnsupportedOnApiSessionException();
    }
}
