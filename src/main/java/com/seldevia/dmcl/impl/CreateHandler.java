package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles create: "create,s,type_name" makes a new object of the type and returns its id, which
 * also becomes the last object id.
 */
public class CreateHandler extends AbstractMethodHandler
{
    /**
     * Returns the new object's id.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String typeName = remainingCommand.nextToken();
        // An empty type name is refused before any call to the server.
        if (typeName.length() == 0)
            throw new DfException("DM_API_E_INVALID_TYPE_CREATE", new Object[] { typeName });
        IDfPersistentObject object = apiContext.newObject(session, typeName);
        return object.getObjectId().getId();
    }
}
