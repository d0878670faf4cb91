package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles dist_link: "dist_link,s,id,folder" links an object into a folder of another repository,
 * where the server represents it by a reference object.
 */
public class DistLinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // An id that names no sysobject fails here with DM_DFC_E_TYPE_MISMATCH_ADD, before
        // anything is linked.
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String folderSpec = remainingCommand.nextToken();
        // The folder token is passed to link exactly as given.
        sysObject.link(folderSpec);
        return true;
    }
}
