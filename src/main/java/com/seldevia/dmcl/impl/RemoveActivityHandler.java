/*
 * Implements removeactivity by resolving the session and a process, then removing the activity
 * named by the next token and returning true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles removeactivity: "removeactivity,s,process_id,activity_name" drops an activity from a process definition.
 */
public class RemoveActivityHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // DmclUtils.cast is given IDfProcess as the only accepted type name, so activities and
        // other objects do not qualify here.
        IDfProcess process = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfProcess.class, "IDfProcess");
        String activityName = remainingCommand.nextToken();
        process.removeActivity(activityName);
        return true;
    }
}
