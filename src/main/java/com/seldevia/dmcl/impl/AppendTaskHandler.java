package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRouter;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles appendtask: "appendtask,s,router_id" adds an empty task at the end of a router and
 * returns its position, to be filled with set commands.
 */
public class AppendTaskHandler extends AbstractMethodHandler
{
    /**
     * Returns the position of the new task as a decimal string for use in later set commands.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfRouter router = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfRouter.class, "IDfRouter");
        // The task is added empty, and its values are set afterwards.
        int position = router.appendTask();
        return Integer.toString(position);
    }
}
