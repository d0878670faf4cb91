/*
 * Resumes a workflow, a work item or a sysobject in a suspended lifecycle state. It resolves the
 * object first and then branches on its runtime type. How many further tokens are read depends on
 * that branch: one for a workflow, none for a work item, four for a sysobject.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles resume. On a workflow, "resume,s,workflow_id[,activity_seqno]" resumes it or one of its
 * activities; on a work item it resumes the paused item; on a sysobject,
 * "resume,s,id,state,to_base,override,test_only" returns it from a suspended lifecycle state.
 */
public class ResumeHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The workflow and work item checks come before the sysobject cast, so those objects never
        // reach the lifecycle branch.
        if (object instanceof IDfWorkflow)
        {
            // An empty token resumes every activity through resumeAll; otherwise the token is
            // parsed as the sequence number of the one activity to resume.
            String token = remainingCommand.nextToken();
            if (token.length() == 0)
                ((IDfWorkflow)object).resumeAll();
            else
                ((IDfWorkflow)object).resume(StringUtil.getInt(token));
        }
        else if (object instanceof IDfWorkitem)
            ((IDfWorkitem)object).resume();
        else
        {
            // Anything that is neither workflow nor work item falls through to this cast. The
            // label names all three accepted types.
            IDfSysObject sysObject = DmclUtils.cast(object, IDfSysObject.class, "IDfWorkflow/IDfWorkitem/IDfSysObject");
            // The tokens must come in the order state, to_base, override, test_only, since each is
            // read in turn.
            String state = remainingCommand.nextToken();
            boolean toBase = DmclUtils.getBoolean(remainingCommand.nextToken());
            boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
            boolean testOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
            sysObject.resume(state, toBase, override, testOnly);
        }
        return true;
    }
}
