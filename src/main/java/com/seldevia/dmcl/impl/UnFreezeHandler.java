/*
 * Undoes a freeze on a sysobject. The optional flag says whether its components are thawed too.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles unfreeze: "unfreeze,s,id[,thaw_components]" undoes freeze.
 */
public class UnFreezeHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // An absent flag is read through the one-argument getBoolean.
        boolean thawComponents = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.unfreeze(thawComponents);
        return true;
    }
}
