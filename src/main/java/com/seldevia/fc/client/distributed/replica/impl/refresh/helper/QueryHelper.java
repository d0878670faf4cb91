package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Queries used by a refresh run. The replica catalog records, per job, which source object was
 * replicated at which version stamp.
 */
public class QueryHelper
{
    public QueryHelper()
    {
        this(DEFAULT_CATALOG_TABLE);
    }

    /** @param catalogTable registered table holding the replica catalog rows */
    public QueryHelper(String catalogTable)
    {
        // Put into the DQL as is, so it must be a valid registered table name.
        m_catalogTable = catalogTable;
    }

    public void insertReplicaCatalog(IDfSession session, IDfId jobId, IDfId sourceId, long sourceVStamp)
        throws DfException
    {
        // Ids go in as quoted literals and the vstamp as a bare number, e.g. a vstamp of 5 ends
        // the statement with ", 5)".
        String dql = "INSERT INTO " + m_catalogTable + " (job_id, object_id, i_vstamp) VALUES ('"
            + jobId.getId() + "', '" + sourceId.getId() + "', " + sourceVStamp + ")";
        execute(session, dql);
    }

    private static void execute(IDfSession session, String dql)
        throws DfException
    {
        IDfQuery query = new DfQuery();
        query.setDQL(dql);
        IDfCollection result = query.execute(session, IDfQuery.DF_EXEC_QUERY);
        // The result collection is closed at once; nothing in it is read.
        if(result != null)
            result.close();
    }

    /** Assumed name of the catalog table; callers may give the real one through the constructor. */
    public static final String DEFAULT_CATALOG_TABLE = "dm_dbo.dm_replica_catalog";

    private final String m_catalogTable;
}
