/*
 * Resolves the object and refuses work-flow activities before casting it to a sysobject. It then
 * checks the object out with the optional label, architecture and app, and returns and records the
 * resulting id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles checkout: "checkout,s,id[,version_label][,compound_architecture][,special_app]" locks
 * the object for the session user and returns its id. Activities cannot be checked out.
 */
public class CheckoutHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The activity test runs on the uncast object, so an activity is rejected with
        // DM_API_E_CHECKOUT_ACTIVITY and its id, before any checkout argument is read.
        if (object instanceof IDfActivity)
            throw new DfException("DM_API_E_CHECKOUT_ACTIVITY", new Object[] { object.getObjectId().getId() });
        IDfSysObject sysObject = DmclUtils.cast(object, IDfSysObject.class, "IDfSysObject");
        String versionLabel = remainingCommand.nextToken();
        String compoundArch = remainingCommand.nextToken();
        String specialApp = remainingCommand.nextToken();
        // The three optional tokens go to checkoutEx as read, even when empty; none is turned into
        // null here.
        IDfId checkedOutId = sysObject.checkoutEx(versionLabel, compoundArch, specialApp);
        // The id checkoutEx returns becomes the session's last object id.
        apiContext.setLastObjectId(session, checkedOutId);
        return checkedOutId.getId();
    }
}
