/*
 * Checks the object in through checkinEx with every value taken from the command, returns the new
 * version's id, and records it as the session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles checkin: "checkin,s,id[,version_labels][,keep_lock][,old_compound_architecture]
 * [,old_special_app][,new_compound_architecture][,new_special_app]" checks the object in and
 * returns the id of the new version.
 */
public class CheckinHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String versionLabels = remainingCommand.nextToken();
        boolean keepLock = DmclUtils.getBoolean(remainingCommand.nextToken());
        String oldCompoundArch = remainingCommand.nextToken();
        String oldSpecialApp = remainingCommand.nextToken();
        String newCompoundArch = remainingCommand.nextToken();
        String newSpecialApp = remainingCommand.nextToken();
        // All four architecture and app tokens go to checkinEx exactly as read, even when empty.
        // Only the version label list is turned into null when it is empty.
        IDfId newId = sysObject.checkinEx(keepLock, versionLabels.length() == 0 ? null : versionLabels, oldCompoundArch, oldSpecialApp, newCompoundArch, newSpecialApp);
        // The new version's id, rather than the original object's, becomes the session's last
        // object id.
        apiContext.setLastObjectId(session, newId);
        return newId.getId();
    }
}
