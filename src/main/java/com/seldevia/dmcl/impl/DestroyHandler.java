/*
 * Fetches the object named in the command, casts it to IDfPersistentObject and calls destroy on
 * it. exec returns true only when destroy does not throw.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles destroy: "destroy,s,id" removes the object from the repository.
 */
public class DestroyHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        object.destroy();
        return true;
    }
}
