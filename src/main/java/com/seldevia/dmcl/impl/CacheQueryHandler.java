package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles cachequery: "cachequery,s,query" runs the rest of the command as a query whose results
 * the client may keep in its query cache, and returns the collection id.
 */
public class CacheQueryHandler extends AbstractMethodHandler
{
    /**
     * Returns the id under which the collection is registered for the session; close releases it.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // Everything after the session token is the query text, commas included.
        DfQuery query = new DfQuery(remainingCommand.getRemainingCommand());
        // Type 2 is the one query type that may answer from the query cache.
        IDfCollection collection = query.execute(session, 2);
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
