/*
 * Each call builds a new storage, an AllDocbasesOperationObjectStorage wrapped by
 * OperationObjectStorageWithStaging, so no instance is handed out twice.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

class OperationObjectStorageInstanceFactory implements IOperationObjectStorageInstanceSource{
	
	@Override
	public IOperationObjectStorage getOperationObjectStorageInstance() {
		IOperationObjectStorage storage = new OperationObjectStorageWithStaging(new  AllDocbasesOperationObjectStorage());
		return storage;
	}
}
