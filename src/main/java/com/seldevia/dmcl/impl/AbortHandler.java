/*
 * Runs abort. The first token picks the session; an empty second token rolls back its transaction,
 * and any other token is looked up as an object and aborted as a workflow.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;

/**
 * Handles abort. "abort,s" rolls back the session's open transaction; "abort,s,workflow_id"
 * aborts the workflow.
 */
public class AbortHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String objectId = remainingCommand.nextToken();
        if (objectId.length() == 0)
        {
            session.abortTrans();
            return true;
        }
        // The cast fails when the object found is not an IDfWorkflow; the session is resolved
        // first because the object lookup needs it.
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, objectId), IDfWorkflow.class, "IDfWorkflow");
        workflow.abort();
        return true;
    }
}
