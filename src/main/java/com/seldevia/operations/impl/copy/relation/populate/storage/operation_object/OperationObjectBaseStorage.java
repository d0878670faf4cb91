/*
 * Buffers operation objects in a storage taken from the instance source, accepting them only while
 * open, and a new instance starts open. removeAll swaps in a replacement from the same source and
 * returns the old storage's iterator, so later additions never reach an already drained batch.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOperationObject;

import java.util.Iterator;

class OperationObjectBaseStorage implements IOperationObjectBaseStorage {
   private IOperationObjectStorageInstanceSource m_instanceSource;
   private IOperationObjectStorage m_storage;
   private boolean m_isOpened;

   OperationObjectBaseStorage(IOperationObjectStorageInstanceSource instanceSource) {
      this.m_instanceSource = instanceSource;
      this.m_storage = this.m_instanceSource.getOperationObjectStorageInstance();
      this.m_isOpened = true;
   }

   public void add(DfOperationObject operationObject) throws DfException {
      // Objects are only collected while the storage is open
      if (this.m_isOpened) {
         this.m_storage.add(operationObject);
      }
   }

   /**
    * Reports only on the current storage, so it tells nothing about a batch already handed out by
    * removeAll.
    */
   public boolean isEmpty() {
      return this.m_storage.isEmpty();
   }

   public Iterator removeAll() {
      // Swap in a fresh storage and hand back the contents of the old one
      IOperationObjectStorage storage = this.m_storage;
      this.m_storage = this.m_instanceSource.getOperationObjectStorageInstance();
      return storage.iterator();
   }

   public void open() {
      this.m_isOpened = true;
   }

   /**
    * Closing keeps what is already stored, so isEmpty and removeAll still see those objects.
    */
   public void close() {
      this.m_isOpened = false;
   }

   public boolean isOpened() {
      return this.m_isOpened;
   }
}
