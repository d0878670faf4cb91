package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.DfException;

/**
 * Persistent record of a repository load: the dump file to load from, and the progress that the
 * docbase fills in. As with a dump record, the first save starts the load and each later save
 * continues it.
 */
@ReplicaClassInfo(
        allowForwarding = false
)
public class DfLoadRecord extends DfPersistentObject {
   private static final String FILE_NAME = "file_name";

   public DfLoadRecord() {
   }

   /**
    * A record the docbase does not know yet starts a new load with its file name; a known one
    * continues its load.
    */
   @Override
   public void save() throws DfException {
      boolean isNew = false;
      try {
         // An unknown type and a failed lookup both count as new, so the first save starts a load.
         if (this.getDocbaseApi().getType(this.getObjectId()) == null) {
            isNew = true;
         }
      } catch (DfException e) {
         isNew = true;
      }

      if (isNew) {
         DynamicallyTypedData arg = new DynamicallyTypedData();
         // The file name goes only to makeLoad. continueLoad gets just the object id, so a file
         // name changed after the first save is not passed on.
         arg.setString("FILE_NAME", this.getFileName());
         this.getDocbaseApi().makeLoad(this.getObjectId(), arg);
      } else {
         this.getDocbaseApi().continueLoad(this.getObjectId());
      }
      // Runs after either branch, once the load call has returned.
      this.updateStateAfterSave();
   }

   public String getFileName() throws DfException {
      return this.getString(FILE_NAME);
   }

   public void setFileName(final String value) throws DfException {
      this.setString(FILE_NAME, value);
   }
}
