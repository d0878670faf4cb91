/*
 * Takes a session token and an object id from the command, resolves them to a sysobject and
 * cancels its checkout. exec returns true once that call completes without throwing.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles unlock: "unlock,s,id" gives up the checkout lock of the object.
 */
public class UnLockHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Tokens are consumed in a fixed order: the session first, then the object id.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        sysObject.cancelCheckout();
        return true;
    }
}
