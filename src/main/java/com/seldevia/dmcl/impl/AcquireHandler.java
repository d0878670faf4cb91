/*
 * Runs acquire. The session alias and the work item token are read in that order, the object found
 * must cast to IDfWorkitem, and true is returned whenever acquire returns without an exception.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

/**
 * Handles acquire: "acquire,s,workitem_id" takes the work item for the session user.
 */
public class AcquireHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfWorkitem workitem = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfWorkitem.class, "IDfWorkitem");
        workitem.acquire();
        return true;
    }
}
