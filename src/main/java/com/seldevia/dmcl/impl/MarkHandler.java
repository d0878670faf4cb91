/*
 * Implements mark by resolving a sysobject and handing the rest of the command to mark as one
 * label string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles mark: "mark,s,id,labels" adds symbolic version labels (comma separated) to the object.
 */
public class MarkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The labels come from all remaining tokens, with empty ones ignored, and the resulting
        // text is passed to mark unchanged.
        String labels = remainingCommand.getRemainingCommandIgnoringEmptyTokens();
        sysObject.mark(labels);
        return true;
    }
}
