package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles commit: "commit,s" commits the open transaction of the session.
 */
public class CommitHandler extends AbstractMethodHandler
{
    /**
     * Always answers true; a failed commit surfaces as a DfException.
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        session.commitTrans();
        return true;
    }
}
