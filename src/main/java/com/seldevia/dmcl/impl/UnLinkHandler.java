/*
 * Removes a sysobject from a folder. The session and id tokens resolve the object, and the folder
 * token is passed to unlink.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles unlink: "unlink,s,id,folder" removes the object from a folder, given by id or path.
 */
public class UnLinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The folder token goes to unlink as read, whether it holds an id or a path.
        String folderSpec = remainingCommand.nextToken();
        sysObject.unlink(folderSpec);
        return true;
    }
}
