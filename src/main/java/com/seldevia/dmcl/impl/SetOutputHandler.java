/*
 * Chooses the output ports a finished work item sends its packages to. The session and id tokens
 * resolve a work item, and every remaining token is collected as a port name.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Handles setoutput: "setoutput,s,workitem_id,port[,port]..." chooses the output ports a
 * finished work item sends its packages to.
 */
public class SetOutputHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkitem workitem = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkitem.class, "IDfWorkitem");
        // The rest of the command is split on commas with empty tokens skipped, so "a,,b" yields
        // the two ports a and b.
        IDfList outputPorts = DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(), ",");
        workitem.setOutput(outputPorts);
        return true;
    }
}
