/*
 * Names the performers of one activity in a running workflow. The session and id tokens resolve
 * the workflow, the next token names the activity, and all later tokens become the performer list.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Handles setperformers: "setperformers,s,workflow_id,activity_name,user[,user]..." names the
 * performers of an activity of a running workflow.
 */
public class SetPerformersHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        String activityName = remainingCommand.nextToken();
        // The performers are read from the rest of the command split on commas, with empty tokens
        // dropped, so "setperformers,s,id,act,u1,,u2" gives u1 and u2.
        IDfList performers = DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(), ",");
        workflow.setPerformers(activityName, performers);
        return true;
    }
}
