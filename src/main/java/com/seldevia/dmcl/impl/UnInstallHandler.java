package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles uninstall: "uninstall,s,id[,notify]" takes a process, activity or lifecycle definition
 * out of use; for a lifecycle the flag says whether its users are told.
 */
public class UnInstallHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The type tests run in order. Only the lifecycle branch reads the notify token, so for a
        // process or activity any further token is left unread.
        if (object instanceof IDfProcess)
            ((IDfProcess)object).uninstall();
        else if (object instanceof IDfPolicy)
            ((IDfPolicy)object).unInstall(DmclUtils.getBoolean(remainingCommand.nextToken()));
        else
            DmclUtils.cast(object, IDfActivity.class, "IDfProcess/IDfActivity/IDfPolicy").uninstall();
        return true;
    }
}
