/*
 * Implements link by resolving the session and a sysobject and linking it to the folder named by
 * the next token, returning true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles link: "link,s,id,folder" links the object into a folder, given by id or path.
 */
public class LinkHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The folder token goes to link unchanged, so reading it as an id or a path is left to the
        // sysobject.
        String folderSpec = remainingCommand.nextToken();
        sysObject.link(folderSpec);
        return true;
    }
}
