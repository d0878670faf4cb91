/*
 * Checks the object in through checkinEx and returns the new version's id, which is also stored as
 * the session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles checkinapp: "checkinapp,s,id,version_labels,keep_lock,new_compound_architecture,
 * new_special_app" checks the object in with new application values for the new version and
 * returns its id.
 */
public class CheckinAppHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String versionLabels = remainingCommand.nextToken();
        boolean keepLock = DmclUtils.getBoolean(remainingCommand.nextToken());
        String newCompoundArch = remainingCommand.nextToken();
        String newSpecialApp = remainingCommand.nextToken();
        // The old compound architecture is read back from the object itself and the old special
        // app is passed as null, so only the new values come from the command. An empty label list
        // is sent as null.
        IDfId newId = sysObject.checkinEx(keepLock, versionLabels.length() == 0 ? null : versionLabels, sysObject.getCompoundArchitecture(), null, newCompoundArch, newSpecialApp);
        apiContext.setLastObjectId(session, newId);
        // The returned id is the one checkinEx produced, not the id of the object that was checked
        // in.
        return newId.getId();
    }
}
