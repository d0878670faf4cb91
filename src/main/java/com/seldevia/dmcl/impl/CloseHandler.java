/*
 * Closes a collection by id and drops it from the session context it was registered in.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;

/**
 * Handles close: "close,s,collection_id" closes a collection and forgets its id.
 */
public class CloseHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        String collectionId = remainingCommand.nextToken();
        IDfCollection collection = sessionContext.getCollection(collectionId);
        // The id is removed from the session context before close is called, so it is no longer
        // registered even if close throws.
        sessionContext.removeCollection(collectionId);
        collection.close();
        return true;
    }
}
