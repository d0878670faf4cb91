/*
 * Resolves the session and object named by the first two tokens. It then passes everything left in
 * the command, as one string, to unmark, which removes those version labels from the sysobject.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles unmark: "unmark,s,id,labels" removes symbolic version labels from the object.
 */
public class UnMarkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // Labels can be a comma-separated list, so the rest of the command is read in one piece
        // instead of one token at a time.
        String labels = remainingCommand.getRemainingCommandIgnoringEmptyTokens();
        sysObject.unmark(labels);
        return true;
    }
}
