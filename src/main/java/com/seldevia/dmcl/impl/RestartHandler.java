/*
 * Restarts work in a workflow. The third token decides the scope: either one activity, by sequence
 * number, or the whole workflow.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles restart: "restart,s,workflow_id[,activity_seqno]" restarts a failed activity, or the
 * whole workflow when no sequence number is given.
 */
public class RestartHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        String token = remainingCommand.nextToken();
        // An empty token selects restartAll; otherwise the token is parsed as an activity sequence
        // number, so "restart,s,id,3" calls restart(3).
        if (token.length() == 0)
            workflow.restartAll();
        else
            workflow.restart(StringUtil.getInt(token));
        return true;
    }
}
