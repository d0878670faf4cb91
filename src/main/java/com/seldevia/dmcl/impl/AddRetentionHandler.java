/*
 * Runs addretention. It resolves the session and the object, which must be an IDfSysObject, turns
 * the third token into an id and applies that retainer to the object, returning true if no
 * exception is thrown.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles addretention: "addretention,s,id,retainer_id" puts the object under the retainer.
 */
public class AddRetentionHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The retainer id is only converted from text; it is not looked up through the session
        // like the object.
        IDfId retainerId = DfUtil.toId(remainingCommand.nextToken());
        sysObject.applyRetention(retainerId);
        return true;
    }
}
