/*
 * Runs addport. It resolves the session, casts the object found to IDfActivity, and passes the
 * port name and port type in that order to addPort before returning true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles addport: "addport,s,activity_id,port_name,port_type" adds a port to an activity definition.
 */
public class AddPortHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfActivity activity = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfActivity.class, "IDfActivity");
        String portName = remainingCommand.nextToken();
        String portType = remainingCommand.nextToken();
        // Any failure, such as a duplicate port, surfaces as the exception addPort throws; nothing
        // is caught here.
        activity.addPort(portName, portType);
        return true;
    }
}
