package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles useacl: "useacl,s,id,acl_type" gives the object the default permission set of the kind
 * named ("folder", "type", "user" or "none").
 */
public class UseAclHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The ACL kind is passed on exactly as given. This handler does not check it against
        // folder, type, user or none.
        String aclType = remainingCommand.nextToken();
        sysObject.useACL(aclType);
        return true;
    }
}
