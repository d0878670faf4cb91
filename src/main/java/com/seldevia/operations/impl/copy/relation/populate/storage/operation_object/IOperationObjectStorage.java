package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;
import java.util.Iterator;

/**
 * Operation objects kept by object id.
 */
public interface IOperationObjectStorage
{
    void add(DfOperationObject operationObject) throws DfException;

    void add(IDfId objectId, DfOperationObject operationObject);

    boolean isEmpty();

    /**
     * The operation objects kept (a storage of several repositories gives the storages of each).
     */
    Iterator iterator();

    void clear();
}
