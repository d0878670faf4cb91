/*
 * Stores operation objects in the inherited map keyed by the string form of their id, logging a
 * warning instead of failing on a null id or an id already present.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;

class OperationObjectStorage extends OperationObjectStorageBaseImpl {
   OperationObjectStorage() {
   }

   public void add(IDfId objectId, DfOperationObject operationObject) {
      if (objectId == null) {
         // A null id means nothing is stored and no exception is thrown.
         DfLogger.warn(this, "object id is null", (Object[])null, (Throwable)null);
      } else {
         String id = objectId.getId();
         // The first object stored under an id is kept
         if (this.getStorage().containsKey(id)) {
            // Adding A and then B under the same id leaves A in the map.
            DfLogger.warn(this, "can not add object id=" + id + " again", (Object[])null, (Throwable)null);
         } else {
            this.getStorage().put(id, operationObject);
         }
      }
   }
}
