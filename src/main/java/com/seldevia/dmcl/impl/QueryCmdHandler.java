package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles querycmd: "querycmd,s,read_only,query" runs the query as a read query when the flag is
 * set and as an update otherwise, and returns the collection id.
 */
public class QueryCmdHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        boolean readQuery = DmclUtils.getBoolean(remainingCommand.nextToken());
        // The query is the whole rest of the command, so commas inside it are kept.
        DfQuery query = new DfQuery(remainingCommand.getRemainingCommand());
        // Type 0 runs read-only, type 1 read-write.
        IDfCollection collection = query.execute(session, readQuery ? 0 : 1);
        // The collection is registered under the session id, and the id returned here is what
        // later commands use.
        return apiContext.addCollection(session.getSessionId(), collection);
    }
}
