package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles setlast: "setlast,s,id" makes the object the session's last object, the one "l" and
 * "last" stand for in later commands.
 */
public class SetLastHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only the id is stored, keyed by session. Later "l" or "last" arguments in that session
        // then stand for this object.
        apiContext.setLastObjectId(session, object.getObjectId());
        return true;
    }
}
