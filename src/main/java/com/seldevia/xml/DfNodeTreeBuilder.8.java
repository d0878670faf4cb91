package com.seldevia.xml;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Builds the tree of operation nodes for the documents and chunks that an
 * XML application's configuration output refers to.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected IOperationNodeFactory m_nodeFactory;
    protected Stack m_parentPathStack;
    protected IDfId m_parentId;
    protected boolean m_isRootDocumentDirty;
    protected Vector m_nodesToDelete;
    protected Stack m_readOnlyChunk;
    protected DfXMLUtils m_xmlUtils;
    protected Hashtable m_targetObjectOperationObject;
    private String m_origNodeFilePath;
    private DfApplication.App m_app;

    /**
     * Handles the status of a referenced node while checking in.
     *
     * @param status The status of the node: for example Changed, Default,
     * Changed_Inline, Unchanged, Unchanged_Inline or Read-Only.
     * @param operationObject The operation object of the node.
     * @param newNode The node the status belongs to.
     * @param isChunk Indicates whether the node is a chunk.
     * @param chunkId The reference of the node; unless it is a DRL the node
     * is skipped in the XML.
     */
    private void handleStatusForCheckout(String status,
                                         DfInboundOperationObject operationObject,
                                         DfInboundOperationNode newNode, boolean isChunk,
                                         String chunkId) throws DfException
    {
        // Only a DRL reference keeps its node in the XML; a file path or folder path reference is
        // marked to be skipped.
        if(!isDRL(chunkId))
            operationObject.setXmlSkipNode(true);
        if(status !=null)
        {
            if(status.equalsIgnoreCase("Changed")
            || status.equalsIgnoreCase("Default")
            || status.equalsIgnoreCase("Changed_Inline"))
            {
                // A Changed status on an object that is not locked is reported as error 1084, and
                // the object is forced read only instead of being checked in.
                if (!operationObject.getIsLocked())
                {
                    //should be an error
                    String resultString = DfOperationError.getStringForErrorCode(1084);
                    resultString = DfResources.doStringSubstitution(resultString, "%OBJECT_ID%", operationObject.getObjectId().getId());
                    m_operation.reportError(m_currentNode, 1084, resultString, null);
                    DfLogger.error(this,resultString,null,null);
                    operationObject.setIsReadOnly(true);
                }
                else if (operationObject.canCancelCheckout() || operationObject.isReadOnlyXMLStatus())
                {
                    // it is really writable by us
                    operationObject.setIsReadOnly(false);
                }
                // Once an object has changes, cancelling its checkout is no longer allowed, and
                // this node becomes the one whose content is used for it.
                operationObject.setCanCancelCheckout(false);
                operationObject.setNodeWithXMLChanges(newNode);
            }  
            // When another node already carries the changes for this object, an Unchanged or
            // Read-Only reference to it must not set content a second time.
            if (operationObject.getNodeWithXMLChanges() == null)
            {
                if (status.equalsIgnoreCase("Unchanged")
                || status.equalsIgnoreCase("Unchanged_Inline")) 
                {
                    operationObject.setIsReadOnly(true);
                    operationObject.setCanCancelCheckout(true);
                }
                if(status.equalsIgnoreCase("Read-Only")) 
                {
                    operationObject.setIsReadOnly(true);
                    operationObject.setIsReadOnlyXMLStatus(true);
					// Only chunks push onto m_readOnlyChunk; leaves call this with isChunk false.
					if ( isChunk )
						m_readOnlyChunk.push("Read-Only");
                         
                }
            }
            else if(status.equalsIgnoreCase("Unchanged")
                || status.equalsIgnoreCase("Read-Only")
                || status.equalsIgnoreCase("Unchanged_Inline")) 
            {
                //set this so when we are looking at the content we know to ignore
                //this file. It will be done as we've already done the node with the changed
                //file
                IDfProperties props = newNode.getProperties();
                props.putBoolean("DontSetContent", true);
            }
            // Changed_Inline is the one status that skips the read-only propagation from the
            // current node.
            if(!status.equalsIgnoreCase("Changed_Inline"))
                checkAndAssignReadOnlyProperty(newNode, m_currentNode);

            // For inline statuses, the registry's local file for the object is deleted afterwards,
            // but only if the path is non-empty and the file exists.
            if(status.equalsIgnoreCase("Changed_Inline")
                || status.equalsIgnoreCase("Unchanged_Inline"))
            {
                IDfClientRegistryInternal clientRegistry = m_operation.getClientRegistry();
                String filePath = DfRegistryUtils.getFilePathFromObjectId(clientRegistry,operationObject.getObjectId());
                if (filePath != null && filePath.length() > 0)
                {
                    DfFile file = new DfFile(filePath);
                    if ( file.exists() )
                    {
                        operationObject.setDeleteLocalFile(true);
                        newNode.addLocalFileForCleanup(file);
                    }
                }
            }
        }
    }

    /**
     * Creates or finds the node for a referenced file, DRL or cabinet/folder
     * path and returns its mapping key.
     *
     * @param target The reference to the file, a DRL or a cabinet/folder path.
     * @param objectId The object ID of the file, or null.
     * @param status The status of the node, or null.
     */
    public DfNodeMappingKey addLeaf(String target, String objectId, String status) throws DfException, IOException
    {
        IDfClientServerFile     clientServerFile = null;
        IDfServerFile           fileToUse = null;
        DfInboundOperationNode  newNode = null;
        boolean                 bNodeAlreadyCreated = false;
		boolean remoteMode = m_operation.isEnabledRemoteMode();
        // In remote mode only a plain file reference yields a clientServerFile, so a DRL or
        // cabinet/folder target reaches the null check below and throws.
        if(remoteMode)
        {
			if(!isDRL(target) && !hasCabinetFolderPath(target) ) {
				clientServerFile = createClientServerFile(getFilePathForRemoteMode(target));
			}	
		} 
				
		else
		{	
			if(isDRL(target))
			{
				DfDRL drl = new DfDRL(target);
			
				if(!drl.isDRLValid())
				{
					String resultString = DfOperationError.getStringForErrorCode(4098);
					resultString = DfResources.doStringSubstitution(resultString, "%DRL_PATH%", target);
					m_operation.reportError(null, 4098, resultString, null);
					DfLogger.error(this,resultString,null,null);
					// An invalid DRL is reported as error 4098, and no mapping key is returned.
					return null;
				}
		
				//We first create a node using the DRL
				newNode = (DfInboundOperationNode) createNode(target, false, true);

				IDfProperties props = newNode.getProperties();
				
				//compare the parent node's object with the newNode's object
				IDfId idParent = ((DfOperationNode)m_currentNode).getObjectId();
				IDfId idNewNode = newNode.getOperationObject().getObjectId();
				int comparison = 0;
				// If the parent's ID is not an object ID, comparison stays 0 and NodeIsDRL is
				// kept; it is removed only when the node has a file and refers to a different
				// object than the parent.
				if(DfUtil.isObjectId(idParent.toString()))
					comparison = idParent.compareTo(idNewNode);
				props.putBoolean("NodeIsDRL", true);
				if( newNode.getFile() != null && (comparison != 0))
				{
					//remove the IS_DRL property
					props.remove("NodeIsDRL");
				}
					
				bNodeAlreadyCreated = true;
			}
		
			// create the node directly from a cabinet/folder path
			else if( hasCabinetFolderPath(target) ) {
				newNode = (DfInboundOperationNode) createNode(target, false, true);
				bNodeAlreadyCreated = true;
			}
			else
			{
				clientServerFile = resolveReferenceFilePath(target, m_operation, m_origNodeFilePath, m_parentPathStack);
			}
		}
        if(!bNodeAlreadyCreated)
        {
        	if(clientServerFile == null){
        		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE", new Object[]{target});
        	}
        	fileToUse = clientServerFile.getServerFile();

            // Remote inbound server files skip the existence checks.
            if(!(fileToUse instanceof IDfInboundRemoteServerFile) && fileToUse != null)
            {
                if(!fileToUse.exists()) //no such file
                {
                    DfInboundOperationObject parentOperObj =  (DfInboundOperationObject)
                        ((DfOperationNode)m_currentNode).getOperationObject();

                    // A missing file is skipped silently under a read-only parent that makes
                    // objects for chunks. It is an error (4097) when there is no application or
                    // the application does not allow WIP. Otherwise a node is still built for it.
                    if (parentOperObj.isReadOnly() && parentOperObj.shouldMakeObjectForChunk())
                        return null;
                    else if (null == m_app || !m_app.getWip().canAllowWip())
                    {
                        String resultString = DfOperationError.getStringForErrorCode(4097);
                        resultString = DfResources.doStringSubstitution(resultString, "%FILE_PATH%", target);
                        m_operation.reportError(null, 4097, resultString, null);
                        DfLogger.error(this,resultString,null,null);
                
                        return null;
                    } 
                }	

                else
                {
                    DfInboundOperationObject parentOperObj =  (DfInboundOperationObject)
                        ((DfOperationNode)m_currentNode).getOperationObject();

                    // An existing file under such a read-only parent, with a status, gives no
                    // node: the object already made for that file is marked read only and takes
                    // the parent's cancel-checkout setting.
                    if (parentOperObj.isReadOnly() && parentOperObj.shouldMakeObjectForChunk() && (status != null))
                    {
                        DfOperationObject docOperObj = m_nodeFactory.getOperationObjectByFile(fileToUse);

                        // mark the existing object of this file read only
                        if (docOperObj != null)
                        {
                            docOperObj.setIsReadOnly(true);
                            docOperObj.setCanCancelCheckout(parentOperObj.canCancelCheckout());
                        }

                        return null;
                    }
                }
            }
        }
        // This stays true when there is no file, so the XML branch below treats the file as new.
        boolean newFilePathNotInTargetOpObj = true;
        if (fileToUse != null)
        {
            String newFilePath = fileToUse.getFullPath();
            boolean containsOperObj = m_targetObjectOperationObject.containsKey(newFilePath);
            newFilePathNotInTargetOpObj = !containsOperObj;
        }
        if(!bNodeAlreadyCreated)
        {
            // An explicit object ID takes precedence over the resolved file when creating the
            // node.
            if (objectId != null)
            {
                newNode = (DfInboundOperationNode) createNode(objectId, false, true);
            }
            else
            {
                newNode = (DfInboundOperationNode)createNode(clientServerFile, true);
            }

        }
        DfInboundOperationObject operationObject = (DfInboundOperationObject)newNode.getOperationObject();

        // if there is no status and the node has a DRL and we are not processing the root node
        // a read only object gets the read only status
        if ((status == null) && isDRL(target) && ((m_parentId != null) && !operationObject.getId().equals(m_parentId)))
        {
            if (operationObject.isReadOnly())
                status = "Read-Only";
        }

        if( status != null )
        {
            // Statuses are acted on only for an operation named Checkin.
            if (m_operation.getName().equalsIgnoreCase("Checkin"))
                handleStatusForCheckout(status, operationObject, newNode, false, target);

        }
        // The leaf may be checked out while it is not read only, so let's test that
        if (((DfOperation)m_operation).isCheckinOperation() && !operationObject.getIsLocked() && (!newNode.isReadOnly()))
        {
            handleObjectsCheckedOutWithReadOnlyDesc(newNode);
        }

        boolean rootDoc = false;

        DfInboundOperationObject rootDocOperObj =  (DfInboundOperationObject)
            ((DfOperationNode)m_currentNode).getOperationObject();

        // If the leaf is the current node's own object and that node is writable, the object is
        // forced writable, since rootDoc is always false.
        if (rootDocOperObj == operationObject)
            if (!((DfOperationNode)m_currentNode).isReadOnly())
            //so we don't mess up this particular file 
            operationObject.setIsReadOnly(rootDoc);

        m_xmlUtils.setSession(newNode.getSession());
		if (fileToUse!=null && fileToUse.exists())
		{
			if (m_xmlUtils.isXML(fileToUse.getFullPath())) 
			{
                // An XML file already present in m_targetObjectOperationObject is not expanded
                // again; it is only marked done.
                if (!newFilePathNotInTargetOpObj)
                    operationObject.setIsXMLProcessingDone(true);
                else
				{
                    ((DfOperationNode)m_currentNode).setHasDoneStep(true);
                    newNode.setFormat(newNode.getDefaultFormat());
                    // A reference back to the original file, or a read-only XML leaf, is not
                    // expanded. Instead every node of its object has NodeHasDoneStep reset.
                    if(m_origNodeFilePath.equals(fileToUse.getFullPath()) || 
                        newNode.isReadOnly())
                    {
                        IDfProperties props = newNode.getProperties();
						props.putBoolean("NodeIsDRL", true);
                        IDfList operNodes = operationObject.getOperationNodes();
                        
                        for (int nodeIndex = 0, count = operNodes.getCount(); nodeIndex < count; nodeIndex++)
                        {
                            IDfOperationNode operNode = (IDfOperationNode)operNodes.get(nodeIndex);
                            props = operNode.getProperties();
                            props.putBoolean("NodeHasDoneStep", false);
                        }
                    }
                    else 
					{
                        //remote mode
						if(remoteMode)
						{
							newNode.setFile(fileToUse);
							// The done-step flag keeps a node from being detected and expanded
							// more than once.
							if(!newNode.hasDoneStep()) 
							{
								newNode.setHasDoneStep(true);
								IDfId destFolderId = newNode.getDestinationFolderId();

								if(destFolderId == null || destFolderId.isNull())
									setDestinationFolderId(newNode);
								DfDetectAppAndBuildNodes detect = new DfDetectAppAndBuildNodes(m_operation.getXMLAppFactory());
								detect.execute(newNode);
							}
						}
						else {
							// Nested relative references resolve against this file's directory
							// while it is expanded; the matching pop follows the expansion.
							m_parentPathStack.push(fileToUse.getDirectory());
							newNode.setFile(fileToUse);
							if (!newNode.hasDoneStep())
							{
								newNode.setHasDoneStep(true);
								IDfId destFolderId = newNode.getDestinationFolderId();

								if(destFolderId == null || destFolderId.isNull())
									setDestinationFolderId(newNode);
								DfDetectAppAndBuildNodes detect = new DfDetectAppAndBuildNodes(m_operation.getXMLAppFactory());
								detect.execute(newNode);
								DfInboundOperationObject dfInboundOperationObject = (DfInboundOperationObject)newNode.getOperationObject();
								// A non-empty application category after detection means the XML
								// was handled by an application.
								String appName = dfInboundOperationObject.getACategory();
								if (appName != null && appName.length() > 0) 
									operationObject.setIsXMLProcessingDone(true);
							}
							m_parentPathStack.pop();
						}
                    }
                }
            }
        }
        
        // While the root document is not dirty, each leaf is both queued for deletion and added as
        // a root node.
        if (!m_isRootDocumentDirty)
        {
            m_nodesToDelete.addElement(newNode);
            m_nodeTreeBuilder.addRootNode(newNode);
        }
        return getNodeMappingKey(newNode);
    }

    /** Marks the node read only unless its object is checked out
     * together with the current node's object.
     */

    private void handleObjectsCheckedOutWithReadOnlyDesc(DfInboundOperationNode newNode) throws DfException
    {
        //special case when the object is checked out, but a descendent is
        //not checked out with this initiating document.
        //but if the checked out object is checked out by keeping the desc
        //option then we are good
        if (newNode.getObjectId().isObjectId())
        {
            if (!isObjectCheckedOutWithAllDescendentsOption(newNode.getObjectId()))
            newNode.setIsReadOnly(true);
        }
    }
    /**
     * Returns true only when the registry has a checked-out entry for the object and its shared
     * documents include the current node's object ID; no entry gives false.
     */
    private boolean isObjectCheckedOutWithAllDescendentsOption(IDfId objectID) throws DfException
    {
        IDfClientRegistryInternal clientRegistry = m_operation.getClientRegistry();

        IDfCheckedOutObject checkedObject = clientRegistry.getCheckedOutObjectById(objectID);

        String parentObjectId = ((DfInboundOperationNode)m_currentNode).getObjectId().toString();
        boolean isCheckedOutWithAllDescOption = false;
        if (checkedObject == null)
            isCheckedOutWithAllDescOption = false;
        else
        {
            IDfList sharedByObjects = checkedObject.getSharedDocuments();
            if (sharedByObjects != null)
            {
                for (int i=0; i < sharedByObjects.getCount(); i++)
                {
                    String currentObjectId = sharedByObjects.get(i).toString(); 
                    if (parentObjectId.equals(currentObjectId))
                    {
                        isCheckedOutWithAllDescOption = true;
                        break;
                    }
                }
            }
        }
        return isCheckedOutWithAllDescOption;
    }
}
