package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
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
        DfQuery query = new DfQuery(remainingCommand.getRemainingCommand());
        IDfCollection collection = query.execute(session, IDfQuery.DF_QUERY);
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
