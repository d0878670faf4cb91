package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Base of the method handlers. Each handler overrides the entry points its method supports; a call
 * through any other entry point fails with DM_API_E_BADMETHOD naming the method.
 */
public abstract class AbstractMethodHandler implements IMethodHandler
{
    /**
     * Handlers override only the entry points their method supports; get answers with a string,
     * set and exec with a boolean.
     */
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The error names the method and the entry point that was tried.
        throw DmclApiException.newBadMethodException(method, "get");
    }

    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        throw DmclApiException.newBadMethodException(method, "set");
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        throw DmclApiException.newBadMethodException(method, "exec");
    }
}
