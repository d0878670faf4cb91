/*
 * Removes a named port from an activity definition. The session and id tokens resolve the object,
 * which is cast to an activity, and the port name token is handed unchanged to removePort.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles removeport: "removeport,s,activity_id,port_name" drops a port from an activity definition.
 */
public class RemovePortHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The cast is named with the activity type before the port token is consumed.
        IDfActivity activity = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfActivity.class, "IDfActivity");
        String portName = remainingCommand.nextToken();
        activity.removePort(portName);
        return true;
    }
}
