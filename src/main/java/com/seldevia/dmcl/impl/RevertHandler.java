/*
 * Drops unsaved changes of a persistent object. It either reverts the whole object or, with the
 * optional flag, only its permission changes.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles revert: "revert,s,id[,acl_only]" drops unsaved changes of the object, or only those of
 * its permissions.
 */
public class RevertHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        boolean aclOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
        // A true flag calls revertEx(true) for the permission changes only; an absent or false
        // flag falls back to a full revert.
        if (aclOnly)
            object.revertEx(true);
        else
            object.revert();
        return true;
    }
}
