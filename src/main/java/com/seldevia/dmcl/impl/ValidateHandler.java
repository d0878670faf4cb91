/*
 * Resolves the object and calls validate on whichever kind it is. The tests run in order: process
 * first, then lifecycle policy. Anything else is cast to an activity.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles validate: "validate,s,id" checks a process, activity or lifecycle definition and marks it validated.
 */
public class ValidateHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (object instanceof IDfProcess)
            ((IDfProcess)object).validate();
        else if (object instanceof IDfPolicy)
            ((IDfPolicy)object).validate();
        else
            DmclUtils.cast(object, IDfActivity.class, "IDfProcess/IDfActivity/IDfPolicy").validate();
        return true;
    }
}
