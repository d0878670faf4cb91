/*
 * Declares a DQL query: set the statement, batch size and currency check value, then execute it on
 * a session with one of the six query-type codes 0 to 5, or run it scoped to the docbase of an
 * object id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A DQL statement and the settings it runs with.
 */
public interface IDfQuery
{
    static final int DF_READ_QUERY = 0;

    static final int DF_QUERY = 1;

    static final int DF_CACHE_QUERY = 2;

    static final int DF_EXEC_QUERY = 3;

    static final int DF_EXECREAD_QUERY = 4;

    static final int DF_APPLY = 5;

    String getDQL();

    void setDQL(String dql);

    int getBatchSize();

    void setBatchSize(int batchSize);

    String getCurrencyCheckValue();

    void setCurrencyCheckValue(String currencyCheckValue);

    void setFlushBatchOnQuery(boolean flushBatch);

    IDfCollection execute(IDfSession session, int queryType) throws DfException;

    IDfCollection executeDocbaseScopedQuery(IDfSession session, IDfId objectId, int queryType) throws DfException;
}
