/*
 * Implements prune by resolving a sysobject and pruning its versions, passing one flag read from
 * the third token.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles prune: "prune,s,id[,keep_labelled]" removes the unused versions of the object's version
 * tree.
 */
public class PruneHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // This flag must directly follow the object id, since each nextToken call consumes the
        // next field in turn.
        boolean keepSLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.prune(keepSLabel);
        return true;
    }
}
