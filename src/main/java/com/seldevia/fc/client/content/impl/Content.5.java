package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;

@IntrinsicObject
@ReplicaClassInfo(
   allowForwarding=false
)
public class Content extends DfPersistentObject implements IContent {
   private IContentSaver m_contentSaver;

   /**
    * Held only in memory and never written to the repository.
    */
   private boolean m_isExplicitStoreRequestedForAddRendition;

   public int getContentAttrDataType(int index) throws DfException {
      return this.getRepeatingInt("content_attr_data_type", index);
   }

   public void setContentAttrDataType(int index, int dataType) throws DfException {
      this.setRepeatingInt("content_attr_data_type", index, dataType);
   }

   public int getContentAttrDataTypeCount() throws DfException {
      return this.getValueCount("content_attr_data_type");
   }

   public String getContentHash() throws DfException {
      return this.getString("r_content_hash");
   }

   public void setContentHash(String value) throws DfException {
      this.setString("r_content_hash", value);
   }

   /**
    * A new object has not been saved yet, so the saver still holds the answer; once persisted, a
    * nonzero other ticket means the object has other content.
    */
   public boolean hasOther() throws DfException {
      if(this.isNew()) {
         return this.m_contentSaver.hasOther();
      } else {
         return this.getOtherTicket() != 0;
      }
   }

   /**
    * True when any one of the five parallel content attribute lists has changed since the last
    * save or fetch.
    */
   public boolean isContentAttrsModified() throws DfException {
      return this.isModified("content_attr_name") || this.isModified("content_attr_value") || this.isModified("content_attr_num_value") || this.isModified("content_attr_date_value") || this.isModified("content_attr_data_type");
   }

   /**
    * Every content attribute list is cut to zero entries together so the parallel name, value and
    * type lists stay the same length.
    */
   public void resetContentAttrs() throws DfException {
      this.truncate("content_attr_name", 0);
      this.truncate("content_attr_value", 0);
      this.truncate("content_attr_num_value", 0);
      this.truncate("content_attr_date_value", 0);
      this.truncate("content_attr_data_type", 0);
   }

   /**
    * Each repeating content attribute is copied index by index into the same positions on the
    * target, which keeps the parallel lists aligned when all counts match.
    */
   public void copyContentAttrs(IContent to) throws DfException {
      for(int ix = 0; ix < this.getContentAttrNameCount(); ++ix) {
         to.setContentAttrName(ix, this.getContentAttrName(ix));
      }

      for(int ix = 0; ix < this.getContentAttrValueCount(); ++ix) {
         to.setStringContentAttr(ix, this.getStringContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrNumValueCount(); ++ix) {
         to.setDoubleContentAttr(ix, this.getDoubleContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrDateValueCount(); ++ix) {
         to.setTimeContentAtt(ix, this.getTimeContentAttr(ix));
      }

      for(int ix = 0; ix < this.getContentAttrDataTypeCount(); ++ix) {
         to.setContentAttrDataType(ix, this.getContentAttrDataType(ix));
      }
   }

   public int getContentState() throws DfException {
      // refresh the object before checking where its content lives
      this.fetch("ignoreMe");
      // 0 when online, 1 when archived, 2 when otherwise offline
      if(!this.isOffline()) {
         return 0;
      } else if(this.isArchived()) {
         return 1;
      } else {
         return 2;
      }
   }

   public boolean getIsExplicitStoreRequestedForRendition() {
      return this.m_isExplicitStoreRequestedForAddRendition;
   }

   public void setIsExplicitStoreRequestedForRendition(boolean value) {
      this.m_isExplicitStoreRequestedForAddRendition = value;
   }

   /**
    * The 2 selects the string data type; the date and number slots get null-date and zero
    * placeholders.
    */
   public void setStringContentAttribute(String name, String value) throws DfException {
      this.setContentAttr(name, 2, value, DfTime.DF_NULLDATE, 0.0D);
   }
}
