/*
 * Implements invalidate by dispatching on the runtime type of the resolved object. A process is
 * invalidated directly, and anything else must cast to an activity. The error label for a failed
 * cast names both accepted types.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles invalidate: "invalidate,s,id" marks a process or activity definition as not validated.
 */
public class InvalidateHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Process is tested first, so only objects that are not processes go through the activity
        // cast.
        if (object instanceof IDfProcess)
            ((IDfProcess)object).invalidate();
        else
            DmclUtils.cast(object, IDfActivity.class, "IDfProcess/IDfActivity").invalidate();
        return true;
    }
}
