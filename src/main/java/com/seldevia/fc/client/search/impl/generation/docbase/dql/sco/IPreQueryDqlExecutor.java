package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Runs the DQL statement of a pre-query (a query run before the main one, whose results are put
 * into the main query). Tests replace it through {@link PreQueryExecutorFactory#set}.
 */
public interface IPreQueryDqlExecutor
{
    /**
     * @return the open collection of the results; the caller closes it
     */
    IDfCollection executeQuery(IDfSession session, String queryStatement) throws DfException;
}
