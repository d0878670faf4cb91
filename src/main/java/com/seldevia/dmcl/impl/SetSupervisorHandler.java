/*
 * Makes a user the supervisor of a workflow. The session and id tokens resolve the workflow, and
 * the user name token is passed on unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;

/**
 * Handles setsupervisor: "setsupervisor,s,workflow_id,user" makes the user the workflow's supervisor.
 */
public class SetSupervisorHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        String supervisorName = remainingCommand.nextToken();
        // The name goes to updateSupervisorName as read.
        workflow.updateSupervisorName(supervisorName);
        return true;
    }
}
