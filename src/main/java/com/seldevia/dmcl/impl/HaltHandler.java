package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles halt: "halt,s,workflow_id[,activity_seqno]" halts a whole workflow, or one activity of
 * it when a sequence number is given.
 */
public class HaltHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // An id that names no workflow fails with DM_DFC_E_TYPE_MISMATCH_ADD naming IDfWorkflow.
        IDfWorkflow workflow = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkflow.class, "IDfWorkflow");
        String token = remainingCommand.nextToken();
        // An empty sequence number halts every activity; any other token is read as an integer.
        if (token.length() == 0)
            workflow.haltAll();
        else
            workflow.halt(StringUtil.getInt(token));
        return true;
    }
}
