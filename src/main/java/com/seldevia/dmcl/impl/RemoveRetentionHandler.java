/*
 * Takes a sysobject out from under a retainer. The session and id tokens resolve the object, and
 * the third token is turned into an id of the retainer to remove.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles removeretention: "removeretention,s,id,retainer_id" takes the object out from under a retainer.
 */
public class RemoveRetentionHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The retainer token goes straight to DfUtil.toId with no empty-token check, unlike
        // handlers that map an empty id token to null.
        IDfId retainerId = DfUtil.toId(remainingCommand.nextToken());
        sysObject.removeRetention(retainerId);
        return true;
    }
}
