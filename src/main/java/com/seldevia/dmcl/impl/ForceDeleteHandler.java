package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles forcedelete: "forcedelete,s,id[,options]" removes the object even where its
 * relationships would keep it; the options are passed to the server as given.
 */
public class ForceDeleteHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // Everything after the id, commas included, forms the options string; an empty rest is
        // passed as null.
        String options = remainingCommand.getRemainingCommand();
        sysObject.forceDelete(options.length() == 0 ? null : options);
        return true;
    }
}
