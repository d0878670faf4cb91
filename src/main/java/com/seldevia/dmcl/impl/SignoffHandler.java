/*
 * Records an electronic sign-off of a persistent object. The user and password are read as single
 * tokens, and the reason is everything left on the command.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles signoff: "signoff,s,id,user,password,reason" records an electronic sign-off of the
 * object by the user.
 */
public class SignoffHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        String user = remainingCommand.nextToken();
        String password = remainingCommand.nextToken();
        // Because the reason takes the rest of the command, it may contain commas; the user and
        // password cannot.
        String reason = remainingCommand.getRemainingCommand();
        object.signoff(user, password, reason);
        return true;
    }
}
