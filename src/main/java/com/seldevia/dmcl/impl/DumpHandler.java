/*
 * Returns every attribute of one object as text. The first token picks the session context and the
 * second the object within it. The reply is whatever the object's dump returns.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles dump: "dump,s,id" returns all attributes of the object, one per line.
 */
public class DumpHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        return object.dump();
    }
}
