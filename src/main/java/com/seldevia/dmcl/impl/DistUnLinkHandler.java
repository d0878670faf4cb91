/*
 * Removes a folder link from a repository object. The first two tokens pick the session and the
 * object, which must be an IDfSysObject. The third token is passed to unlink as given.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles dist_unlink: "dist_unlink,s,id,folder" removes a link made with dist_link.
 */
public class DistUnLinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // If the object is no IDfSysObject, cast throws DM_DFC_E_TYPE_MISMATCH_ADD before anything
        // is unlinked.
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String folderSpec = remainingCommand.nextToken();
        sysObject.unlink(folderSpec);
        return true;
    }
}
