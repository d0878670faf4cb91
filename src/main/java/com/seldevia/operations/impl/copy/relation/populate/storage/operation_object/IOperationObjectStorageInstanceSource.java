package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

/**
 * Makes empty operation object storages.
 */
public interface IOperationObjectStorageInstanceSource
{
    /**
     * The storage returned is expected to hold nothing yet.
     */
    IOperationObjectStorage getOperationObjectStorageInstance();
}
