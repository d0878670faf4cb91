/*
 * Implements promote by resolving a sysobject and calling promote with a state token and two
 * flags, override and test-only, both read through DmclUtils.getBoolean.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles promote: "promote,s,id[,state][,override][,test_only]" moves the object to the next
 * state of its lifecycle.
 */
public class PromoteHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The state token is passed as text even when empty; unlike insertpart's optional fields,
        // it is not mapped to null.
        String state = remainingCommand.nextToken();
        boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean testOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.promote(state, override, testOnly);
        return true;
    }
}
