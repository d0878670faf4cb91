/*
 * Runs addroutecase. It resolves the session and the activity, reads the route case name and
 * condition, and treats the rest of the command as the list of output ports passed to
 * addRouteCase.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Handles addroutecase: "addroutecase,s,activity_id,route_case_name,condition,port,port..." adds
 * a route case whose condition leads to the listed output ports.
 */
public class AddRouteCaseHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfActivity activity = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfActivity.class, "IDfActivity");
        String routeCaseName = remainingCommand.nextToken();
        String condition = remainingCommand.nextToken();
        // All text after the condition becomes the port list, split on commas by getListOfStrings,
        // e.g. "out1,out2" gives the two ports out1 and out2.
        IDfList ports = DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(), ",");
        activity.addRouteCase(routeCaseName, condition, ports);
        return true;
    }
}
