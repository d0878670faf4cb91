package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;

/**
 * Handles next: "next,s,collection_id" moves the collection to its next row; false when there is
 * none left.
 */
public class NextHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The collection is looked up in the session context by its id. Reaching the end returns
        // false and does not close the collection.
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfCollection collection = sessionContext.getCollection(remainingCommand.nextToken());
        return collection.next();
    }
}
