/*
 * Abstract storage for operation objects that wraps one BaseStorage made in the constructor and
 * passes emptiness checks, iteration and clearing to it; add looks up each object's id and hands
 * both to the id-keyed add.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.common.storage.BaseStorage;

import java.util.Iterator;

abstract class OperationObjectStorageBaseImpl implements IOperationObjectStorage{
	private BaseStorage m_baseStorage;
	
	OperationObjectStorageBaseImpl(){		
		m_baseStorage = new BaseStorage();
	}
	
	/**
	 * Subclasses get this same instance, so whatever they store is what iterator and isEmpty see.
	 */
	protected BaseStorage getStorage(){
		return m_baseStorage;
	}

	@Override
	public void add(DfOperationObject operationObject) throws DfException {
		IDfId  objectId = DfOpUtils.getObjectId(operationObject);
		add(objectId, operationObject);		
	}

	@Override
	public boolean isEmpty() {
		return m_baseStorage.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return m_baseStorage.iterator();
	}

	@Override
	public void clear() {
		m_baseStorage.clear();
		
	}
}
