package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles locate: "locate,s,path" returns the id of the object at a repository path, or nothing
 * when there is none.
 */
public class LocateHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The path is the whole rest of the command, so commas in folder names are kept.
        String path = remainingCommand.getRemainingCommand();
        IDfPersistentObject object = session.getObjectByPath(path);
        // With no object the result is null, and the last object id is left as it was.
        if (object == null)
            return null;
        // The last object id is recorded only on success, so later commands can refer to the
        // located object.
        apiContext.setLastObjectId(session, object.getObjectId());
        return object.getObjectId().getId();
    }
}
