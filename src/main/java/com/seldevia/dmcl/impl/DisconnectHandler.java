package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * Handles disconnect: "disconnect,s" closes a session the interpreter opened.
 */
public class DisconnectHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Resolving and closing the named alias is left to the API context; no other token is
        // read.
        apiContext.disconnectSession(remainingCommand.nextToken());
        return true;
    }
}
