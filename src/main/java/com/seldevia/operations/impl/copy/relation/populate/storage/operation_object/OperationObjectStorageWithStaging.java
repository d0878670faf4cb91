package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

public class OperationObjectStorageWithStaging implements IOperationObjectStorage
{
}
