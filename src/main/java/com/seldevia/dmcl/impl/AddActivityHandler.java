/*
 * Parses the addactivity arguments in a fixed order and passes them to IDfProcess.addActivity.
 * Tokens are read strictly by position, so the session and process come first, then the activity's
 * name, definition id, execution type and priority.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles addactivity: "addactivity,s,process_id,activity_name,activity_def_id,exec_type,priority"
 * adds an activity to a process definition.
 */
public class AddActivityHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfProcess process = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfProcess.class, "IDfProcess");
        String activityName = remainingCommand.nextToken();
        // The definition id is converted from text with DfUtil.toId instead of being looked up
        // through the session like the process.
        IDfId activityId = DfUtil.toId(remainingCommand.nextToken());
        String execType = remainingCommand.nextToken();
        // StringUtil.getInt turns the priority text into an int, e.g. "5" gives 5.
        int priority = StringUtil.getInt(remainingCommand.nextToken());
        process.addActivity(activityName, activityId, execType, priority);
        return true;
    }
}
