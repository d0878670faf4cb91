package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles install: "install,s,id[,flag][,flag]" puts a definition into use. For a process the two
 * flags say whether its activities are installed too and whether its halted workflows resume; for a
 * lifecycle the flag says whether its users are told.
 */
public class InstallHandler extends AbstractMethodHandler
{
    /**
     * The object's type decides how many flags are read. A process reads two, a lifecycle reads
     * one, and an activity reads none. Tokens left over are ignored.
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // A process is checked before the policy and the activity fallback.
        if (object instanceof IDfProcess)
        {
            boolean installActivities = DmclUtils.getBoolean(remainingCommand.nextToken());
            boolean resumeWorkflows = DmclUtils.getBoolean(remainingCommand.nextToken());
            ((IDfProcess)object).install(installActivities, resumeWorkflows);
        }
        else if (object instanceof IDfPolicy)
            ((IDfPolicy)object).install(DmclUtils.getBoolean(remainingCommand.nextToken()));
        else
            DmclUtils.cast(object, IDfActivity.class, "IDfProcess/IDfActivity/IDfPolicy").install();
        return true;
    }
}
