package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles reset: "reset,s,id" clears all changes of a router, workflow or other object not yet
 * saved, reading it again from the repository.
 */
public class ResetHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        // reset, and revert without acl_only, end in the same revert call. So both discard every
        // unsaved change of the object.
        object.revert();
        return true;
    }
}
