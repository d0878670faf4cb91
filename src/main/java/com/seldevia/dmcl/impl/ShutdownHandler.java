package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles shutdown: "shutdown,s[,all][,full]" stops the server of the session, or all servers of
 * the repository.
 */
public class ShutdownHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // Both flags are read by position. To set full, a value for all must be written before it.
        boolean all = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean full = DmclUtils.getBoolean(remainingCommand.nextToken());
        session.shutdown(all, full);
        return true;
    }
}
