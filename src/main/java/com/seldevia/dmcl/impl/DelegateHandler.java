/*
 * Resolves a work item from the command and hands its task to the named user through delegateTask.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

/**
 * Handles delegate: "delegate,s,workitem_id,user" hands the work item to another user.
 */
public class DelegateHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkitem workitem = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkitem.class, "IDfWorkitem");
        // The user name goes to delegateTask unchanged; true is returned only after that call
        // completes without throwing.
        String user = remainingCommand.nextToken();
        workitem.delegateTask(user);
        return true;
    }
}
