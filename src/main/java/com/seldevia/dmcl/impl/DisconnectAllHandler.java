package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Handles disconnectall: "disconnectall,apisession" closes every session the interpreter opened.
 */
public class DisconnectAllHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The session argument is not read here; the API context decides which sessions are
        // closed.
        apiContext.disconnectAllSessions();
        return true;
    }
}
