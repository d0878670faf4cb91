package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject
      implements IDfWorkitem, IAliasResolution
   {


        public int getOutputPortCount() throws DfException
   {
      return getValueCount("r_output_port");
   }

   public String getExtendedPerformer(int valueIndex)
      throws DfException
   {
      return getRepeatingString("r_ext_performer", valueIndex);
   }

   public int getExtendedPerformerCount()
      throws DfException
   {
      return getValueCount("r_ext_performer");
   }

   public int getRuntimeState()
      throws DfException
   {
      return getInt("r_runtime_state");
   }

   public IDfId getQueueItemId()
      throws DfException
   {
      return getId("r_queue_item_id");
   }

   public boolean isSignOffRequired()
      throws DfException
   {
      return getBoolean("r_sign_off_req");
   }

   public IDfTime getLaunchTimeout()
      throws DfException
   {
      return getTime("r_launch_timeout");
   }

   public void setPerformers(String actName, IDfList userGroupList)
      throws DfException
   {
      // The activity name is checked before any server call, so an empty name sends nothing to the
      // repository.
      if(StringUtil.isEmptyOrNull(actName))
         throw new IllegalArgumentException("activity name is null or empty");
      getDocbaseApi().wflowSetPerformers(getObjectId(), actName, userGroupList);
      IDfId wflowId = getWorkflowId();
      // a cached copy of the workflow has to reload its data
      if(getObjectSession().getObjectManager().isObjectInCache(wflowId))
      {
         // Only a workflow already in the cache is fetched here, so setting performers never loads
         // a workflow just to mark it stale.
         IDfWorkflow wflow = (IDfWorkflow)getObjectSession().getObject(wflowId);
         ((IPersistentObject)wflow).requestDelayedDataRefresh();
      }
   }

   public IDfId addAttachment(String componentType, IDfId componentId)
      throws DfException
   {
      if(StringUtil.isEmptyOrNull(componentType))
         throw new IllegalArgumentException("component type is null or empty");
      if(componentId == null || componentId.isNull())
         throw new IllegalArgumentException("component id is null or null id");
      // The component's name is looked up first and sent along with its id when the attachment is
      // added.
      String compName = DfWorkflow.getComponentName(getObjectSession(), 
componentId);
      return getDocbaseApi().wflowAddAttachment(getObjectId(), componentType, componentId, 
compName);
   }

   public void removeAttachment(IDfId attachmentId)
      throws DfException
   {
      // A null reference and a null id are both refused before the server is contacted.
      if(attachmentId == null || attachmentId.isNull())
      {
         throw new IllegalArgumentException("attachment id is null or null id");
      }
      else
      {
         getDocbaseApi().wflowRemoveAttachment(getObjectId(), attachmentId);
         return;
      }
   }

   public IDfCollection getAttachments()
      throws DfException
   {
      IDfQuery query = new DfQuery();
      // Attachments belong to the whole workflow, so this lists every attachment of the workflow,
      // not only those added through this work item.
      query.setDQL("select r_object_id, r_component_id, r_component_name, r_component_type, r_creator_name, r_creation_date from dmi_wf_attachment where r_workflow_id = '" + 
getWorkflowId().toString() + "'");
      return executeObjectRelatedQuery(getWorkflowId(), query, 0);
   }

   public IDfWorkflowAttachment getAttachment(IDfId attachmentId)
      throws DfException
   {
      IDfWorkflowAttachment attachment = (IDfWorkflowAttachment)getObjectSession().getObject(attachmentId);
      // An attachment that belongs to a different workflow is rejected with the same
      // DM_API_E_BADID error as an id that resolves to nothing.
      if(attachment != null && 
attachment.getWorkflowId().equals(getWorkflowId()))
         return attachment;
      throw new DfException("DM_API_E_BADID", new String[] {
            attachmentId.toString()
         });
   }
}
