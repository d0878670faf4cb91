package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles query: "query,s,query" runs the rest of the command as a query and returns the collection id.
 */
public class QueryHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The query is the whole rest of the command, so commas inside it are kept.
        DfQuery query = new DfQuery(remainingCommand.getRemainingCommand());
        // Type 1 runs the query read-write, without the query cache.
        IDfCollection collection = query.execute(session, 1);
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
