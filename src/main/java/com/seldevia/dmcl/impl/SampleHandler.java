/*
 * Checks out a sys object with checkoutEx and returns the id of the checked-out object as a
 * string. It reads session id, object id, version label, special app value and
 * compound-architecture token in that order.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class SampleHandler {
    public SampleHandler() {
    }

    public String get(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        final String sessionId = remainingCommand.nextToken();
        final IDfSession session = apiContext.getSession(sessionId);
        final String objectId = remainingCommand.nextToken();
        // A non-sys object fails this cast with ClassCastException; activities pass the cast and
        // are refused just below, before the checkout tokens are read.
        final IDfSysObject object = (IDfSysObject)apiContext.getObject(session, objectId);
        if (object instanceof IDfActivity) {
            throw new DfException("Checkout is not allowed for dm_activity.");
        }
        final String versionLabel = remainingCommand.nextToken();
        final String specialAppValue = remainingCommand.nextToken();
        final String processCompoundArch = remainingCommand.nextToken();
        final IDfId checkedOutId = object.checkoutEx(versionLabel, specialAppValue, processCompoundArch);
        return checkedOutId.getId();
    }

}
