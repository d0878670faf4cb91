/*
 * Freezes one object, which must be an IDfSysObject. The session and object come from the first
 * two tokens, and the third token decides whether the components of the object's assembly are
 * frozen too.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles freeze: "freeze,s,id[,freeze_components]" makes the object, and optionally the
 * components of its assembly, unchangeable.
 */
public class FreezeHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // An object that is no IDfSysObject fails here with DM_DFC_E_TYPE_MISMATCH_ADD.
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // When the flag is missing or empty, getBoolean gives false.
        boolean freezeComponents = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.freeze(freezeComponents);
        return true;
    }
}
