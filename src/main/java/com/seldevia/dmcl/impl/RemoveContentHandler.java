/*
 * Implements removecontent by resolving a sysobject, parsing the page token with StringUtil.getInt
 * and removing that content page.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles removecontent: "removecontent,s,id,page" drops a content page of the object.
 */
public class RemoveContentHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // Only the page number is read; no further token is consumed after it.
        int page = StringUtil.getInt(remainingCommand.nextToken());
        sysObject.removeContent(page);
        return true;
    }
}
