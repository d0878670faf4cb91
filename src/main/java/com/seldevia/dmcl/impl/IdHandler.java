/*
 * Answers with the id of the object that a DQL qualification selects. The qualification is the
 * text that follows the session token, and the session resolves it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles id: "id,s,qualification" returns the id of the object the DQL qualification selects.
 */
public class IdHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String qualification = remainingCommand.getRemainingCommand();
        IDfId objectId = session.getIdByQualification(qualification);
        // When nothing matches, the result is null or a null id, and the command answers null.
        // Through the get entry point, the caller sees that null as a failed get.
        if (objectId == null || objectId.isNull())
            return null;
        return objectId.getId();
    }
}
