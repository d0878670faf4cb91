/*
 * Branches the object from the command and returns the new version's id, which also becomes the
 * session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles branch: "branch,s,id[,version_label]" starts a branch and returns the id of the new version.
 */
public class BranchHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String versionLabel = remainingCommand.nextToken();
        // An empty label token is passed to branch as null rather than as an empty string.
        IDfId branchId = sysObject.branch(versionLabel.length() == 0 ? null : versionLabel);
        // The stored id is the branch's id, not the id of the object the branch was made from.
        apiContext.setLastObjectId(session, branchId);
        return branchId.getId();
    }
}
