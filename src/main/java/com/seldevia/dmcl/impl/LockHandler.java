/*
 * Implements lock by resolving the session and a persistent object, reading the optional
 * validation flag and calling lockEx with it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles lock: "lock,s,id[,validate_stamp]" locks the object in the repository for this session.
 */
public class LockHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // Only IDfPersistentObject is required here, so objects that are not sysobjects pass this
        // cast too.
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        // The flag token must come directly after the object id, because tokens are consumed
        // strictly in order.
        boolean validateStamp = DmclUtils.getBoolean(remainingCommand.nextToken());
        object.lockEx(validateStamp);
        return true;
    }
}
