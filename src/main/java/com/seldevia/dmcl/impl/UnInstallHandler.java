package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles uninstall: "uninstall,s,id" takes a process or activity definition out of use.
 */
public class UnInstallHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (object instanceof IDfProcess)
            ((IDfProcess)object).uninstall();
        else
            DmclUtils.cast(object, IDfActivity.class, "IDfProcess/IDfActivity").uninstall();
        return true;
    }
}
