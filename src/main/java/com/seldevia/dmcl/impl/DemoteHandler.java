package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles demote: "demote,s,id[,state][,to_base]" moves the object back to the previous state of
 * its lifecycle, or to the base state.
 */
public class DemoteHandler extends AbstractMethodHandler
{
    /**
     * Always answers true; a refused demotion surfaces as a DfException.
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The state is passed as read, empty included; to_base is parsed as a boolean.
        String state = remainingCommand.nextToken();
        boolean toBase = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.demote(state, toBase);
        return true;
    }
}
