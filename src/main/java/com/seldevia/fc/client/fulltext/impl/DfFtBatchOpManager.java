package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOp;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The batch operations of one export batch: each kind of operation runs once, for all the objects
 * of the batch, the first time an exporter asks for its results.
 */
public class DfFtBatchOpManager implements IDfFtBatchOpManager
{
    private final List<IDfId> m_objectIds;
    /**
     * Keyed by the operation itself, so operations that are equal by equals/hashCode share one
     * result.
     */
    private final Map<IDfFtBatchOp, Map> m_results = new HashMap<IDfFtBatchOp, Map>();

    /**
     * @param objectIds the ids of the objects exported in this batch
     */
    public DfFtBatchOpManager(List<IDfId> objectIds)
    {
        // A copy, so later changes to the caller's list do not alter the batch.
        m_objectIds = new ArrayList<IDfId>(objectIds);
    }

    /**
     * Synchronized, so concurrent callers run each operation only once. A null result is not
     * cached and runs again on the next call.
     */
    public synchronized Map getBatchOpMap(IDfFtBatchOp op) throws DfException
    {
        Map result = m_results.get(op);
        if (result == null)
        {
            // If execute throws, nothing is stored, and a later call tries again.
            result = op.execute(m_objectIds);
            m_results.put(op, result);
        }
        return result;
    }
}
