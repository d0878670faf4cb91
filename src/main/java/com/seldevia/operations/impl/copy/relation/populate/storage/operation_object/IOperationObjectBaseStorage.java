package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOperationObject;
import java.util.Iterator;

/**
 * Operation objects collected while the storage is open, handed out and cleared by removeAll.
 */
public interface IOperationObjectBaseStorage
{
    /**
     * Whether an add made while the storage is closed is kept depends on the implementation.
     */
    void add(DfOperationObject operationObject) throws DfException;

    boolean isEmpty();

    /**
     * Items may be operation objects or nested storages, so callers must handle both.
     */
    Iterator removeAll();

    void open();

    void close();

    boolean isOpened();
}
