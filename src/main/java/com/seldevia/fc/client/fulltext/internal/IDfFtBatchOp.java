package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;

/**
 * An operation run once for all objects of an export batch. Operations of the same kind are equal,
 * so a batch manager runs each kind once per batch.
 */
public interface IDfFtBatchOp
{
    /**
     * @param objectIds the ids of the objects of the batch
     * @return the result per object id
     */
    Map execute(List<IDfId> objectIds) throws DfException;
}
