/*
 * Resolves the session named by the alias token and returns the last collection id that the API
 * context holds for that session's id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class GetLastCollHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
    throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        return apiContext.getLastCollectionId(session.getSessionId());
    }
}
