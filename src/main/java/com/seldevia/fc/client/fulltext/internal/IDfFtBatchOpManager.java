package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;

/**
 * Runs batch operations for the objects of the current export batch and keeps their results.
 */
public interface IDfFtBatchOpManager
{
    /**
     * @return the result map of the operation for the current batch (object id to result), or
     *         null when the operation cannot run
     */
    java.util.Map getBatchOpMap(IDfFtBatchOp op) throws DfException;
}
