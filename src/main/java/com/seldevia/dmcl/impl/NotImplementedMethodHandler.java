package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Handler for the method names that are registered but not carried out by this interpreter. Every
 * entry point fails with DM_API_E_NOT_IMPLEMENTED naming the method.
 */
class NotImplementedMethodHandler extends AbstractMethodHandler
{
    /**
     * get, set and exec all throw, so a registered but unsupported method fails the same way
     * through every entry point. The error names the method.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        throw DmclApiException.newNotImplementedException(method);
    }

    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        throw DmclApiException.newNotImplementedException(method);
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        throw DmclApiException.newNotImplementedException(method);
    }
}
