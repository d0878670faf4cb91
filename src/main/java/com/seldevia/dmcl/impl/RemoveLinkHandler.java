/*
 * Removes a named link from a process definition. The session token selects the session, the id
 * token resolves the object, which is cast to a process, and the link name is passed to removeLink
 * as read.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles removelink: "removelink,s,process_id,link_name" drops a link between activities from a
 * process definition.
 */
public class RemoveLinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The object is resolved through the session fetched just before, so the id is looked up
        // in that session.
        IDfProcess process = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfProcess.class, "IDfProcess");
        String linkName = remainingCommand.nextToken();
        process.removeLink(linkName);
        return true;
    }
}
