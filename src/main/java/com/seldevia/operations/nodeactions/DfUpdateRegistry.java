package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfLocalItemUtils;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;
import com.seldevia.registry.IDfLocalObject;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Hashtable;

@Visibility(
	visibility=VisibilityType.PUBLIC
)
public class DfUpdateRegistry extends DfNodeAction
{
	protected boolean m_remoteMode;
	private IOperationNode m_node;
	private IOperation m_operation;
	private IDfClientRegistryInternal m_clientRegistry;

	public DfUpdateRegistry()
	{
	}

	/**
	 * @param node_ IOperationNode
	 *
	 * @throws DfException problem occurred
	 */
	@Override
	public void execute(IDfOperationNode node_)
		throws DfException
	{
		/*
		 * Set the node save in the parent class
		 */
		setNode(node_);
		m_node = (IOperationNode)getNode();
		m_operation = (IOperation)m_node.getOperation();

		/*
		 * If disabling registry updates, skip it
		 */
		if(m_operation.getProperties().getBoolean("DisableRegistryUpdates")
				|| m_operation.areDisabledRegistryUpdates() == true)
			return;

		// Remote mode is read once per execute; when it is set, each registry change is also
		// appended to a list in the operation properties under a "RemoteModeRegsitry..." key, so
		// those key spellings must stay as they are for whatever reads the lists.
		m_remoteMode = m_operation.isEnabledRemoteMode();
		m_clientRegistry = m_operation.getClientRegistry();

		DfOperationObject oper_obj = m_node.getOperationObject();
		boolean isInboundOperationObj = false;
		if (oper_obj instanceof DfInboundOperationObject)
			isInboundOperationObj = true;

		/*
		 * A read-only inbound node is handled only if its checkout can be cancelled.
		 */
		if (m_node.isReadOnly() && isInboundOperationObj)
		{
			// A read-only inbound node skips the "Delete" check below and is handled only if its
			// checkout can be cancelled.
			if (!oper_obj.canCancelCheckout())
				return;
		}
		else
		{
			//Skip for deletions
			if (m_operation.getName().equalsIgnoreCase("Delete")) 
				return;
		}

		/*
		 * Skip checkouts of objects marked for delete.
		 */
		IDfId id = m_node.getObjectId();
		IDfId temp_id = null;
		if(id == null || id.isNull())
		{
			// Without an object id, the new object id is used; without either, nothing is registered
			temp_id = m_node.getNewObjectId();
			if(temp_id == null || temp_id.isNull())
				return;
			id = temp_id;
		}
		// An object id is present here; the check above returns early when neither id exists.
		if(m_operation.getProperties().containsProperty("delete_" + id.toString())
				&& m_operation.getName().equalsIgnoreCase("Checkout"))
			return;
		// A checkin to a new version moved the node to the new id; its entries are under the old one.
		if(isInboundOperationObj && !((DfInboundOperationObject)oper_obj).getOldObjectId().isNull())
			id = ((DfInboundOperationObject)oper_obj).getOldObjectId();

		/*
		 * Get the registry action and type.
		 */
		int type = m_node.getUpdateRegistryType();
		int action = m_node.getUpdateRegistryAction();
		// Zero for either the type or the action means the node asks for no registry update.
		if(type == 0 ||
			action == 0)
			return;

		/*
		 * Get the various values needed to do updates.
		 */
		String folderPath = null;
		if (isInboundOperationObj)
		{
			DfInboundOperationObject oper_obj_in_bound = (DfInboundOperationObject)oper_obj;
			folderPath = oper_obj_in_bound.getDocbaseFolderPath();
		}
		IDfId chronId = m_node.getChronicleId();
		String path = DfConstants.EMPTY_STRING;
		// The file set for registration (a checkin's copy), else the node's own file. The path
		// stays empty when there is no file or when the server file is remote, so remote files are
		// never registered with a local path.
		IDfFile file = m_node.getFileSpecForRegistration();
		if(file == null)
			file = m_node.getFile();
		if(file != null)
		{
			//Local to the user space?
			boolean isLocal = true;
			if(file instanceof IDfInboundRemoteServerFile )
			{
				IDfInboundRemoteServerFile serverFile
						= (IDfInboundRemoteServerFile)file;
				if(serverFile.isServerFileRemote())
					isLocal = false;
			}
			if(isLocal)
				path = file.getFullPath();
		}
		IDfId newId = m_node.getNewObjectId();
		boolean keepLocalFile = false;
		if (isInboundOperationObj)
			keepLocalFile = ((DfInboundOperationObject)oper_obj).keepLocalFile();

		/*
		 * Actions: 1 = add, 2 = remove, 3 = replace the old entry by the new one.
		 * If this is an inline descendant, do no update to viewed objects.
		 */
		if(type == 1) // viewed objects
		{
			if(action == 1)
			{
				if(!m_node.getOperationObject().isInlineEntity())
					registryAddViewedItem(id, path);
			}
			else if(action == 2)
			{
				registryRemoveViewedItem(id);
			}
			else if(action == 3)
			{
				// Replace removes the entry under the old id before adding one under the new id,
				// so both ids may differ and the old entry never survives.
				registryRemoveViewedItem(id);
				registryAddViewedItem(newId, path);
			}
			else
				throwInvalidRegistryActionException(m_node.getName(),
					Integer.valueOf(type).toString(),
					Integer.valueOf(action).toString());
		}
		/*
		 * Update the checked out objects registry.
		 */
		else if(type == 2)
		{
			if(action == 1)
			{
				/*
				 * If this is an inline entity, store its document id and parent id
				 * in the descendants collection.
				 */
				if(m_node.getOperationObject().isInlineEntRegEntry())
				{
					addInlineEntity(chronId, id, path, keepLocalFile);
				}
				else
				{
					IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronId,
						                                                          id,
						                                                          path,
						                                                          keepLocalFile);
				    addSharedByDocument(checkedOutObj);
				}
			}
			else if(action == 2)
			{
				boolean isInlineEntity = m_node.isInlineEntity();
				if(isInlineEntity)
				{
					IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(id);
					if(inlineObj != null)
						removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
					else
					{
						//Not registered as inline descendant; remove the checked out entry instead
						IDfCheckedOutObject itemToRemove = m_clientRegistry.getCheckedOutObjectById(id);
						if(itemToRemove != null)
							m_clientRegistry.removeCheckedOutObject(itemToRemove);
					}
				}
				else
				{
					boolean isParentInlineEntity = handleIfparentIsInline();
					// The parent walk runs before the removal, and its result decides whether
					// inline descendants of this id are removed afterwards: under an inline parent
					// that entry was already handled by the walk.
					registryRemoveCheckedOutItem(chronId, id);
					if(!isParentInlineEntity)
					{
						//Delete any inline descendent objects, if available!
						IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(id);
						if(inlineObj != null)
							removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
					}
				}
			}
			else if(action == 3)
			{
				/*
				 * If this is an inline entity, store its document id and parent id
				 * in the descendants collection.
				 */
				if(m_node.getOperationObject().isInlineEntRegEntry())
				{
					// The inline entry is registered under the new id, while any old inline or
					// checked out entry is removed under the old id.
					addInlineEntity(chronId, newId, path, keepLocalFile);
					boolean isInlineEntity = m_node.isInlineEntity();
					if(isInlineEntity)
					{
						IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(id);
						if(inlineObj != null)
						{
							removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
						}
    				}
    				else
    				{
    					boolean isParentInlineEntity = handleIfparentIsInline();
        				registryRemoveCheckedOutItem(chronId, id);
        				if(!isParentInlineEntity)
        				{
        					//Delete any inline descendent objects, if available!
        					IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(id);
        					if(inlineObj != null)
        						removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
        				}
    				}
				}
				else
				{
					// Removal comes first so that a local item recreated from the old checked out
					// entry is counted before the new entry under the new id exists.
					registryRemoveCheckedOutItem(chronId, id);
    				IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronId,
                		                                                          newId,
	                           	                                                  path,
	                           	                                                  keepLocalFile);
    				addSharedByDocument(checkedOutObj);	
				}
			}
			else
				throwInvalidRegistryActionException(m_node.getName(),
					Integer.valueOf(type).toString(),
					Integer.valueOf(action).toString());
		}
		else if(type == 7) // shared documents
		{
			if(action == 1)
			{
				// Reuses the checked out entry if one exists, otherwise creates one; it is filled
				// but not added to the registry here, and any saving is left to
				// addSharedByDocument.
				IDfCheckedOutObject checkedOutObj = m_clientRegistry.getCheckedOutObjectById(m_node.getOperationObject().getId());
				if(checkedOutObj == null)
					checkedOutObj = m_clientRegistry.createCheckedOutObject(m_node.getOperationObject().getId());

				ContentIdentifier cId = OutboundNodeUtils.getContentIdentifier(m_node);
				DfRegistryUtils.fillCheckedOutObject(checkedOutObj,
	                             				     null,
	                             				     m_node.getOperationObject(),
	                             				     path,
	                             				     keepLocalFile,
	                             				     DfConstants.EMPTY_STRING,
	                             				     cId);
				addSharedByDocument(checkedOutObj);
			}
		}
		else if(type == 3) // inline descendants
		{
			// Inline descendants accept only removal; any other action throws.
			if(action == 2)
			{
				//Delete the inline information as well!
				boolean isInline = m_node.isInlineEntity();
				if(isInline)
				{
					// The registry entry is removed only when the operation asks for inline
					// registry processing.
					if(((IOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
						m_clientRegistry.removeInlineDescendant(id);
				}
    			else
    			{
					// For a non-inline node the parent walk may remove its inline descendant entry
					// before the viewed and checked out entries are removed.
					handleIfparentIsInline();
    				registryRemoveViewedItem(id);
    				registryRemoveCheckedOutItem(chronId, id);
    			}
			}
			else
				throwInvalidRegistryActionException(m_node.getName(), 
													Integer.valueOf(type).toString(), 
													Integer.valueOf(action).toString());
		}
		else if(type == 4) // local files
		{
			// Local files ignore any action other than 1, 2 or 3 without throwing, unlike the
			// other types.
			if(action == 1)
				registryAddLocalFilesItem(id, path, keepLocalFile, folderPath);
			else if(action == 2)
				registryRemoveLocalFilesItem(id);
			else if(action == 3)
			{
				registryRemoveLocalFilesItem(id);
				registryAddLocalFilesItem(newId, path, keepLocalFile, folderPath);
			}
		}
		/*
		 * Switch the node's registry type to viewed, then to local files.
		 */
		else if(type == 6)
		{
			// The type is set to 1 and then straight away to 4, so the node keeps type 4; no
			// registry entry is touched for type 6 in this call.
			m_node.setUpdateRegistryType(1);
			m_node.setUpdateRegistryType(4);
		}
		else if(type == 5) // all registries
		{
			//Update checked out objects.
			//update local files
			//update viewed objects.
			if(action == 2)
			{
				// Type 5 accepts only removal; an inline node drops only its inline descendant
				// entry, while any other node is removed from every registry.
				boolean isInline = m_node.isInlineEntity();
    			if(isInline)
    			{
					if(((IOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
						m_clientRegistry.removeInlineDescendant(id);
    			}
    			else
    			{
    				registryRemoveViewedItem(id);
    				registryRemoveCheckedOutItem(chronId, id);
    				registryRemoveLocalFilesItem(id);
		    		// we have to remove inline descendent as well just to remove the entry for this
					// object.
					handleIfparentIsInline();
    			}
			}
			else
				throwInvalidRegistryActionException(m_node.getName(),
					Integer.valueOf(type).toString(),
					Integer.valueOf(action).toString());
		}
	}

	/**
	 * @param chronicleId_ IDfId
	 * @param objectId_ IDfId
	 * @param path_ path to file
	 * @param keepLocalFile_ boolean
	 *
	 * @return IDfCheckedOutObject - the new &gt;IDfCheckedOutObject&lt;
	 *
	 * @throws DfException problem occurred
	 */
	public IDfCheckedOutObject registryAddCheckedOutItem(IDfId chronicleId_,
														   IDfId objectId_,
														   String path_,
														   boolean keepLocalFile_)
		throws DfException
	{
		//Check if there is a local item of this chronId, if
		//so we need to remove it when the updates are done.
		boolean removeLocalItem = DfLocalItemUtils.isLocalItem(m_clientRegistry,
			                                                   chronicleId_,
			                                                   objectId_);

		IDfCheckedOutObject checkedOutObj = m_clientRegistry.createCheckedOutObject(
			                                                             m_node.getOperationObject().getId());
		ContentIdentifier	cId = OutboundNodeUtils.getContentIdentifier(m_node);
		DfRegistryUtils.fillCheckedOutObject(checkedOutObj,
                                  			 null,
                                  			 m_node.getOperationObject(),
                                  			 path_,
                                  			 keepLocalFile_,
                                  			 DfConstants.EMPTY_STRING,
                                  			 cId);
		// In remote mode the entry is also queued under "RemoteModeRegsitryCheckoutAddList", and
		// the list is created on first use.
		m_clientRegistry.addCheckedOutObject(checkedOutObj);
		if(m_remoteMode)
		{
			IDfList list = m_operation.getProperties().getList(
				                       "RemoteModeRegsitryCheckoutAddList");
			if(list == null)
			{
				list = new DfList();
				m_operation.getProperties().putList(
					"RemoteModeRegsitryCheckoutAddList",
					list);
			}
			list.append(checkedOutObj);
		}

		/*
		 * Remove the local item.
		 */
		if(removeLocalItem && !m_remoteMode)
		{
			DfLocalItemUtils.removeLocalItem(m_clientRegistry, chronicleId_);
			DfLocalItemUtils.flagAllCheckedOutObjectsMatchingChronAsLocalItems(m_clientRegistry,
			                                                                   chronicleId_,
			                                                                   objectId_);
		}
		return checkedOutObj;
	}

	/**
	 * @param chronicleId_ IDfId
	 * @param objectId_ IDfId
	 *
	 * @throws DfException problem occurred
	 */
	public void registryRemoveCheckedOutItem(IDfId chronicleId_, IDfId objectId_)
		throws DfException
	{
		/*
		 * Do client registry updates.
		 */
		registryRemoveCheckedOutItemInternal(chronicleId_, objectId_);

		/*
		 * Update any replicas or references of the object now checked in
		 */
		String masterObjectId = objectId_.toString();
		// If the replica or reference lookup fails, the method returns quietly after the direct
		// entry has already been removed, and related checked out entries stay.
		try
		{
			DfOperationObject oper_obj = m_node.getOperationObject();
			if(oper_obj.isReplica() || oper_obj.isReference())
			{
				IDfSysObject sysObj = (IDfSysObject)m_node.getObject();
				masterObjectId = sysObj.getRemoteId().toString();
			}
		}
		catch(DfException e)
		{
			return;
		}

		IDfList list = m_clientRegistry.getCheckedOutObjects();
		int count = list.getCount();
		IDfCheckedOutObject checkedOutObj = null;
		for(int i = 0; i < count; i++)
		{
			checkedOutObj = (IDfCheckedOutObject)list.get(i);
			if(checkedOutObj.getMasterObjectId() != null &&
			   checkedOutObj.getMasterObjectId().equals(masterObjectId))
			{
				IDfId id = new DfId(checkedOutObj.getObjectId());
				// The object id is passed as the chronicle argument here, not the chronicle id.
				registryRemoveCheckedOutItemInternal(objectId_, id);
			}
		}
	}

	/**
	 * @param chronicleId_ IDfId
	 * @param objectId_ IDfId
	 *
	 * @throws DfException problem occurred
	 */
	protected void registryRemoveCheckedOutItemInternal(IDfId chronicleId_,
														IDfId objectId_)
		throws DfException
	{
		// Cancelling a checkout in remote mode only queues the id; the local registry entry is not
		// removed.
		if(m_operation.getName().equals("CancelCheckout") && m_remoteMode)
		{
			updateRemoteModeRegistryCheckoutRemoveList(objectId_);
		}
		else
		{
			IDfCheckedOutObject checkedOutObj = m_clientRegistry.getCheckedOutObjectById(objectId_);
			if(checkedOutObj != null)
			{
				// create a local item if necessary.
				boolean isCreatedAsLocalItem = checkedOutObj.getCreatedAsLocalCopy();
				// The values are read before removal because they are still needed to create a
				// local item afterwards.
				String localFilePath = checkedOutObj.getFolderPath();
				boolean keepLocalFile = checkedOutObj.getKeepLocalFile();

				m_clientRegistry.removeCheckedOutObject(checkedOutObj);
				if(m_remoteMode)
				{
					String checkedOutObjectId = checkedOutObj.getObjectId();
					updateRemoteModeRegistryCheckoutRemoveList(
						new DfId(checkedOutObjectId));
				}

				if(isCreatedAsLocalItem && !m_remoteMode)
				{
					int count = DfLocalItemUtils.getCountOfAllCheckedOutLocalItemObjectsMatchingChron(m_clientRegistry,
						                                                                               chronicleId_,
						                                                                               objectId_);
					// A local item is recreated only when no other checked out local item of this
					// chronicle remains.
					if(count == 0)
					{
						DfLocalItemUtils.createLocalItem(m_node.getSession(),
							                             chronicleId_,
							                             localFilePath,
							                             keepLocalFile);
					}
				}
			}
		}
	}

	/**
	 * @param objectId_ IDfId
	 * @param path_ path to file
	 *
	 * @throws DfException problem occurred
	 */
	public void registryAddViewedItem(IDfId objectId_, String path_)
		throws DfException
	{
		IDfViewedObject viewedObj = m_clientRegistry.getViewedObjectById(objectId_);
		ContentIdentifier cId = OutboundNodeUtils.getContentIdentifier(m_node);
		// A new viewed entry is filled and added; an existing one is updated in place and saved
		// through updateRegistry.
		if(viewedObj == null)
		{
			viewedObj = m_clientRegistry.createViewedObject(m_node.getOperationObject().getId());
			DfRegistryUtils.fillViewedObject(viewedObj,
				                             null,
				                             m_node.getOperationObject(),
				                             path_,
				                             DfConstants.EMPTY_STRING,
				                             cId);
			String format = m_node.getFormat();
			// The node format takes precedence over the one filled in; its description is looked
			// up in the session, and it is assumed the format exists.
			if(!viewedObj.getFormat().equals(format))
			{
				viewedObj.setFormat(format);
				IDfFormat formatObj = m_node.getSession().getFormat(format);
				viewedObj.setFormatDescription(formatObj.getDescription());
			}
			m_clientRegistry.addViewedObject(viewedObj);
		}
		else
		{
			updateViewedObjectInfo(viewedObj, path_, cId);
			viewedObj.updateRegistry();
		}
		if(m_remoteMode)
		{
			IDfList list = m_operation.getProperties().getList(
				                       "RemoteModeRegsitryViewAddList");
			if(list == null)
			{
				list = new DfList();
				m_operation.getProperties().putList(
					"RemoteModeRegsitryViewAddList",
					list);
			}
			list.append(viewedObj);
		}
	}

	/**
	 * @param viewedObject_ IDfViewedObject - the object in question
	 * @param path_ path to file
	 * @param contentIdentifier_ ContentIdentifier
	 *
	 * @throws DfException problem occurred
	 */
	private void updateViewedObjectInfo(IDfViewedObject viewedObject_,
									    String path_,
									    ContentIdentifier contentIdentifier_)
		throws DfException
	{
		// The path is added to the file paths already on the entry rather than replacing them.
		viewedObject_.addFilePath(path_);
		if (contentIdentifier_ != null)
		{
			viewedObject_.setContentIdentifier(contentIdentifier_.getContentIdentifier());
			viewedObject_.setResourceForkIdentifier(contentIdentifier_.getResourceForkIdentifier());
		}

		String format = m_node.getFormat();
		if(!viewedObject_.getFormat().equals(format))
		{
			viewedObject_.setFormat(format);
			IDfFormat formatObj = m_node.getSession().getFormat(format);
			viewedObject_.setFormatDescription(formatObj.getDescription());
		}

		//check VStamp, we may need to update this!
		int vstamp = m_node.getOperationObject().getVStamp();
		if (viewedObject_.getVStamp() != vstamp)
		{
			viewedObject_.setVStamp(vstamp);
		}

		IDfId rootId = m_node.getOperationObject().getRootObjectId();
		if(viewedObject_ instanceof IViewedObjectInternal)
		{
    		// The parent recorded is the root object when it differs from the object itself;
    		// otherwise the object's own id is used.
    		if(rootId != null && !rootId.equals(m_node.getOperationObject().getObjectId()))
    			((IViewedObjectInternal)viewedObject_).addParentObjectId(rootId.toString());
    		else
    			((IViewedObjectInternal)viewedObject_).addParentObjectId(m_node.getOperationObject().getObjectId().toString());
		}
	}

	/**
	 * @param objectId_ IDfId - object to remove
	 *
	 * @throws DfException problem occurred
	 */
	public void registryRemoveViewedItem(IDfId objectId_)
		throws DfException
	{
		IDfViewedObject viewedObj = m_clientRegistry.getViewedObjectById(objectId_);
		// Removing an id that is not registered does nothing and queues nothing for remote mode.
		if(viewedObj != null)
		{
			m_clientRegistry.removeViewedObject(viewedObj);
			if(m_remoteMode)
			{
				IDfList list = m_operation.getProperties().getList(
							"RemoteModeRegsitryViewRemoveList");
				if(list == null)
				{
					list = new DfList();
					m_operation.getProperties().putList(
							"RemoteModeRegsitryViewRemoveList",
							list);
				}
				list.append(viewedObj);
			}
		}
	}

	/**
	 * @param objectId_ id of object
	 * @param path_ path to file
	 * @param keepLocalFile_ boolean
	 * @param docbaseFolderPath_ path in docbase
	 *
	 * @throws DfException problem occurred
	 */
	public void registryAddLocalFilesItem(IDfId objectId_,
										  String path_,
										  boolean keepLocalFile_,
										  String docbaseFolderPath_)
		throws DfException
	{
		// A new local entry is always created and added; objectId_ and keepLocalFile_ are not used
		// here, since the id comes from the node.
		IDfLocalObject localObj = m_clientRegistry.createLocalObject(
			                             m_node.getOperationObject().getId());
		DfRegistryUtils.fillLocalObject(localObj,
			                            null,
			                            m_node.getOperationObject(),
			                            path_,
			                            docbaseFolderPath_);
		m_clientRegistry.addLocalObject(localObj);
	}

	/**
	 * @param objectId_ id of object to remove
	 *
	 * @throws DfException problem occurred
	 */
	public void registryRemoveLocalFilesItem(IDfId objectId_)
		throws DfException
	{
		IDfLocalObject localObj = m_clientRegistry.getLocalObjectById(objectId_);
		if(localObj != null)
			m_clientRegistry.removeLocalObject(localObj);
	}

	/**
	 * @param objectName_ the name of the object in the node
	 * @param type_ the type given
	 * @param action_ the action in question
	 *
	 * @throws DfException problem occurred
	 */
	protected void throwInvalidRegistryActionException(String objectName_,
													   String type_,
													   String action_)
		throws DfException
	{
		// Message 5009 gets %TYPE%, %ACTION% and %OBJECT% replaced before it is thrown with the
		// same code.
		String exceptionString = getOperation().getResources().getString(
			                  5009);
		exceptionString = DfResources.doStringSubstitution(
			                               exceptionString, "%TYPE%", type_);
		exceptionString = DfResources.doStringSubstitution(
			                               exceptionString, "%ACTION%", action_);
		exceptionString = DfResources.doStringSubstitution(
			                               exceptionString, "%OBJECT%", objectName_);
		DfException e = new DfException(5009);
		e.setMessage(exceptionString);

		throw e;
	}

	/**
	 * Store the shared documents for inline entity and top level objects
	 */
	void addSharedByDocument(IDfCheckedOutObject checkedOutObj_)
		throws DfException
	{
		//Set the shared list
		IDfList parentIds = m_node.getOperationObject().getParentIdReferences();
		// Without parent references nothing is added and the entry is not saved.
		if(parentIds != null)
		{
			int count = parentIds.getCount();
			IDfId parentId = null;
			for(int i = 0; i < count; i++)
			{
				parentId = parentIds.getId(i);
				checkedOutObj_.addSharedDocument(parentId);
			}
			//update registry!
			checkedOutObj_.updateRegistry();
		}
	}
	
	/**
	 * @param chronicleId_ IDfId
	 * @param objectId_ IDfId
	 * @param path_ path to file
	 * @param keepLocalFile_ boolean
	 *
	 * @throws DfException problem occurred
	 */
	void addInlineEntity(IDfId chronicleId_, IDfId objectId_, String path_, boolean keepLocalFile_)
		throws DfException
	{
		/*
		 * Add the inline descendant only if a file path was given or
		 * inline registry processing is required.
		 */
		if(path_!=null && path_.length() != 0 || m_operation.isInlineRegistryProcessingRequired())
		{	
			if (m_node.getOperationObject().isInlineEntRegEntry())	
			{
				IDfId parentId = m_node.getOperationObject().getRootObjectId();
				IDfInlineDescendantInternal inlineObj = (IDfInlineDescendantInternal)m_clientRegistry.createInlineDescendantObject(objectId_, parentId);
				m_clientRegistry.addInlineDescendant(inlineObj);

    			if(m_remoteMode)
    			{
    				// This list is a Hashtable that maps the object id to the parent id, unlike
    				// the IDfList queues.
    				Hashtable list = (Hashtable) m_operation.getProperties().get(
    					               "RemoteModeRegsitryAddInlineDescendantList");
    				if(list == null)
    				{
    					list = new Hashtable();
    					m_operation.getProperties().put(
    						"RemoteModeRegsitryAddInlineDescendantList",
    						list);
    				}
    				list.put(objectId_,parentId);
    			}

				/*
				 * Work files entries are registered as checked out as well
				 */
				if(m_node.getOperationObject().isWorkFilesRegEntry())
				{
					IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronicleId_,
																				  objectId_,
																				  path_,
																				  keepLocalFile_);
					addSharedByDocument(checkedOutObj);
				}
			}
		}
	}

	/**
	 * @return true if a parent node is an inline entity
	 *
	 * @throws DfException problem occurred
	 */
	boolean handleIfparentIsInline()
		throws DfException
	{
        boolean isParentInlineEntity = false;
	    IDfId objId = m_node.getObjectId();

        // Do registry updates if there is an inline document on the parent
        DfOperationNode currNode = (DfOperationNode)m_node.getParent();
        // The walk stops at the first inline ancestor; the removal is queued for remote mode even
        // if the registry entry itself was not removed.
        while(currNode != null)
        {
            if(DfOpUtils.isInlineEntity(currNode))
            {
				/*
				 * Remove inline descendant only if inline descendant processing is required.
				 */
				if(m_operation.isInlineRegistryProcessingRequired())
					m_clientRegistry.removeInlineDescendant(objId);

                /* 
				 * Record the removed inline descendant in the operation properties.
				 */
				if(m_remoteMode)
				{
					IDfList list = m_operation.getProperties().getList(
						               "RemoteModeRegsitryRemoveInlineDescendantList");
					if(list == null)
					{
						list = new DfList();
						m_operation.getProperties().put(
							"RemoteModeRegsitryRemoveInlineDescendantList",
							list);
					}
					((IDfList)list).appendId(objId);
				}
                return true;
            }
        	currNode = (DfOperationNode)currNode.getParent();
        }
        return isParentInlineEntity;
	}

	/**
	 * @param objectId_ id of object
	 *
	 * @throws DfException problem occurred
	 */
	protected void updateRemoteModeRegistryCheckoutRemoveList(IDfId objectId_)
		throws DfException
	{
		IDfList list = m_operation.getProperties().getList(
			                   "RemoteModeRegsitryCheckoutRemoveList");
		if(list == null)
		{
			list = new DfList();
			m_operation.getProperties().putList(
				"RemoteModeRegsitryCheckoutRemoveList",
				list);
		}
		list.append(objectId_);
	}
	
	/**
	 * @param node_ IOperationNode
	 * @param clientRegistry_ DfClientRegistryInternal
	 * @param inlineObj_ IDfInlineDescendantInternal
	 *
	 * @throws DfException problem occurred
	 */
	private void removeInlineDescendent(IOperationNode node_, IDfClientRegistryInternal clientRegistry_, IDfInlineDescendantInternal inlineObj_)
		throws DfException
	{
		IOperation oper;
    	oper = (IOperation)node_.getOperation();
		// The registry entry is removed only when processing is required, but in remote mode the
		// id is queued either way.
		if(oper.isInlineRegistryProcessingRequired()) 
			clientRegistry_.removeInlineDescendant(inlineObj_.getObjectId());

		if(m_remoteMode)
		{
			IDfList toRemoveList = m_operation.getProperties().getList(
				                  "RemoteModeRegsitryRemoveInlineDescendantList");
			if(toRemoveList == null)
			{
				toRemoveList = new DfList();
				m_operation.getProperties().put(
					"RemoteModeRegsitryRemoveInlineDescendantList",
					toRemoveList);
			}
			((IDfList)toRemoveList).appendId(inlineObj_.getObjectId());
		}	
	}
}
