package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles anyevents: "anyevents,s" is true when the session user has events waiting.
 */
public class AnyEventsHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The result of exec carries the answer itself, not just success.
        return session.hasEvents();
    }
}
