package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles count: "count,s,id" returns the number of attributes of the object or collection row.
 */
public class CountHandler extends AbstractMethodHandler
{
    /**
     * Counts the attributes of the object or collection row the id names.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Goes through the session context, not a session, so the id can name a collection as well
        // as an object.
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        return Integer.toString(object.getAttrCount());
    }
}
