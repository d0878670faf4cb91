package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles retrieve: "retrieve,s,qualification" fetches the first object the DQL qualification
 * selects, makes it the last object and returns its id.
 */
public class RetrieveHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The qualification takes the rest of the command, so commas inside the DQL stay part of
        // it.
        String qualification = remainingCommand.getRemainingCommand();
        IDfPersistentObject object = session.getObjectByQualification(qualification);
        // When nothing matches, null is returned and the session's last object stays unchanged.
        if (object == null)
            return null;
        apiContext.setLastObjectId(session, object.getObjectId());
        return object.getObjectId().getId();
    }
}
