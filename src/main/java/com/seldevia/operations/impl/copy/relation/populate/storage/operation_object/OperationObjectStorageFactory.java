/*
 * Builds the storage callers use: an OperationObjectBaseStorage given an
 * OperationObjectStorageInstanceFactory as its source of storage instances.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

public class OperationObjectStorageFactory {
	
	
	public static IOperationObjectBaseStorage getOperationObjectStorage(){
		IOperationObjectBaseStorage storage = new OperationObjectBaseStorage(new  OperationObjectStorageInstanceFactory());
		return storage;
	}
}
