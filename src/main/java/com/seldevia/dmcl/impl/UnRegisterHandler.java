/*
 * Reads a session, an object id, an event name and an optional user from the command, then removes
 * the object's registration for that event. The user-specific call is used only when a user is
 * given.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles unregister: "unregister,s,id,event[,user]" drops a registration made with register,
 * for another user when one is named.
 */
public class UnRegisterHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        String event = remainingCommand.nextToken();
        String user = remainingCommand.nextToken();
        // An empty user token selects unRegisterEvent for the object itself. Any non-empty name,
        // such as "user1", goes to unRegisterEventEx with that name.
        if (user.length() == 0)
            object.unRegisterEvent(event);
        else
            object.unRegisterEventEx(event, user);
        return true;
    }
}
