package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Carries out one API method. The interpreter calls get, set or exec according to the entry point
 * the command came through; the tokenizer is already past the method name.
 */
interface IMethodHandler
{
    /**
     * A null answer is reported to a get caller as null, and to set or exec callers as false,
     * without an error.
     */
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException;

    /**
     * value is never null, because the adapter passes an empty string instead.
     */
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException;

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException;
}
