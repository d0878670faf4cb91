package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles purgelocal: "purgelocal,s" deletes the local copies of content the session fetched.
 */
public class PurgeLocalHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Only the session token is read, and any further tokens are ignored.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        session.purgeLocalFiles();
        return true;
    }
}
