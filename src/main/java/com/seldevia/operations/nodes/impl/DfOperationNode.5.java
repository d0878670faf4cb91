package com.seldevia.operations.nodes.impl;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

import java.io.File;

public abstract class DfOperationNode extends DfObject implements IOperationNode
{
	/**
	 * Sets the node name held by the operation object.
	 */
	protected void setName(String name) throws DfException
	{
		getOperationObject().setNodeName(name);
	}
	/**
	 * Gets the name of the node
	 * 
	 * @return the node name held by the operation object
	 */
	public String getName() throws DfException
	{
		return getOperationObject().getNodeName();
	}
	/**
	 * returns the default file format of the node
	 */
	protected String getDefaultSuggestedFileFormat() throws DfException
	{
		String defaultFormat=null;
		DfFormatRecognizer recognizer=getFileFormatRecognizer();
		if (recognizer!=null)
			defaultFormat=recognizer.getDefaultSuggestedFileFormat();
		return (defaultFormat==null||defaultFormat.length()<= 0) ? "unknown" : defaultFormat;
	}
	
	/**
	 * Calculates and returns a file format recognizer for this node. It
	 * recognizes both format and Mac's resource file (if necessary).
	 */
	protected DfFormatRecognizer getFileFormatRecognizer() throws DfException
	{
		IDfFile contentFile=getFile();
		if (contentFile==null)
			return null;
		String path=contentFile.getFullPath();
		String macResFilePath=null;
		if (isMacProcessingRequired())
		{
			macResFilePath=getEffectiveMacResFilePath(path);
		}
		
		DfFormatRecognizer formatRecognizer=getOperationObject().getFileFormatRecognizer();
		if (formatRecognizer==null)
		{
			String objectType=null;
			IDfId objectId=getEffectiveObjectId();
			if (objectId!=null)
				objectType=getOperationObject().getContentType();
			if (objectType!=null&&objectType.length()==0)
				objectType=null;
			if (macResFilePath!=null) // the created recognizer must recognize
				// the resource file!
				formatRecognizer=new DfMacFormatRecognizer(getSession(),path,macResFilePath,objectType);
			else
				formatRecognizer=new DfFormatRecognizer(getSession(),path,objectType);
			getOperationObject().setFileFormatRecognizer(formatRecognizer);
		}
		else
		// Recognizer already cached in the operation object; reinitialize it.
		{
			String nameToIgnore="";
			if (formatRecognizer instanceof DfMacFormatRecognizer)
			{
				DfMacFormatRecognizer macFormatRecognizer=(DfMacFormatRecognizer)formatRecognizer;
				macFormatRecognizer.init(getSession(),path,macResFilePath,nameToIgnore);
			}
			else
			{
				formatRecognizer.init(getSession(),path,nameToIgnore);
			}
		}
		return formatRecognizer;
	}
	/**
	 * Tells whether the effective Mac option of this node requires Mac
	 * processing (any option other than 0 or 1).
	 */
	public boolean isMacProcessingRequired()
	{
		int macOption=getEffectiveMacOption();
		if (macOption==0||macOption==1)
			return false;
		else
			return true;
	}
	/**
	 * Gets the full path of the resource fork of the Mac file for the node,
	 * or null if no such resource file exists.
	 */
	public String getEffectiveMacResFilePath(String dataFilePath) throws DfException
	{
		String macResFilePath=getMacResourceFilePath();
		if (macResFilePath==null)
		{
			IDfFile file=getFile();
			if (file!=null)
			{
				macResFilePath=file.getMacResourcePath();
			}
		}
		if (macResFilePath==null)
		{
			if (dataFilePath==null)
				return null;
			macResFilePath=DfOpUtils.createPathForMacResFile(dataFilePath);
		}
		DfFile resFile=new DfFile(macResFilePath);
		if (resFile.exists())
		{
			// Remember the resource file path for the node
			setMacResourceFilePath(macResFilePath);
			return macResFilePath;
		}
		else
		{
			return null;
		}
	}
	/**
	 * This determines if this node causes a cycle in the dependency graph:
	 * a cycle exists if an ancestor has the same object id, chronicle id or
	 * file path as this node.
	 */
	public boolean causesCycle() throws DfException
	{
		boolean retval=false;
		IDfId myObjId=getObjectId();
		IDfId myChronId=getChronicleId();
		IDfFile myFile=getFile();
		
		IDfOperationNode parent=this.getParent();
		while (parent!=null)
		{
			DfOperationNode macParent=(DfOperationNode)parent;
			IDfId otherObjectId= macParent.getObjectId(); 
			if (myObjId!=null&&otherObjectId!=null
					&&!myObjId.isNull()&&!otherObjectId.isNull()
					&&myObjId.equals(otherObjectId))
				{ 
					retval=true;
					break;						
				}
			IDfId otherChronId=macParent.getChronicleId();						
			if (myChronId!=null&&otherChronId!=null
					&&!myChronId.isNull()&&!otherChronId.isNull()
					&&myChronId.equals(otherChronId))
				{ 
					retval=true;
					break;					
				}
			IDfFile otherFile=macParent.getFile();				
			if (myFile!=null&&otherFile !=null&&
					myFile.getFullPath().equalsIgnoreCase(otherFile.getFullPath()))
				{ 
					retval=true;
					break;					
				}	
			parent=parent.getParent();
		}
		
		return retval;
	}
	/**
	 * Tries to determine a path on the client file system for the given node
	 * from the client registry. It sets the node file if it is possible.
	 */
	public void setupFilePathFromClientRegistry()
	{
		try
		{
			IOperation oper=(IOperation)getOperation();
			// Not done for a delete operation
			if (oper.getName().equalsIgnoreCase("Delete")||!oper.shouldGetFilePathFromRegistry())
				return; 
			IDfFile file=getFile();
			if (file!=null)
				return; 		
			IDfId objectId=getObjectId();
			// Nothing to look up without an object id
			if (objectId==null||objectId.isNull())
				return;
			IDfClientRegistryInternal clientRegistry=oper.getClientRegistry();
			String filePath=null;	
			if (oper.getName().equals("Transformation"))
			{	
				IDfCheckedOutObject cObj=clientRegistry.getCheckedOutObjectById(objectId);
				if (cObj!=null)
					filePath=cObj.getFilePath();
			}
			else 
			{
				filePath=DfRegistryUtils.getFilePathFromObjectId(clientRegistry,objectId);
			}
			if (filePath!=null)
			{
				File jFile=new File(filePath);
				if (jFile.exists())
					setFile(new DfFile(filePath));
			}
		}
		catch (DfException e)
		{}
	}
	//
	// This method returns all the children of a node to all depths, these are
	// saved in the list children. The shouldRecurse parameter specifies
	// whether to recurse into child-link nodes whose content is XML too.
	// 

	public static void getRecursiveChildren(DfOperationNode myNode,IDfList children,boolean shouldRecurse) throws DfException
	{

			IDfList myChildren=myNode.getChildren();
			int childCount=myChildren.getCount();
			DfOperationNode curNode;
			DfXMLUtils utils=new DfXMLUtils();
			utils.setSession(myNode.getSession());
			for (int i=0; i<childCount; i++)
			{
				curNode=(DfOperationNode)myChildren.get(i);
				if(( ((DfOperation)curNode.getOperation()).isCheckinOperation()) && curNode.getObject().getLockOwner().equals(curNode.getSession().getLoginUserName())  && curNode.getOperationObject().isInlineEntity() && !isNodeCheckedOutInClientMachine(curNode))
				{   
				// inline node locked by the current user but not checked out
				// on this client machine
					curNode.getOperationObject().setCanCancelCheckout(true);
				}	
				INodeRelationship edge=curNode.getParentNodeRelation();
				if (edge==null)
					continue;
				String edgeType=edge.getType();
				if (edgeType!=DfDocbaseConstants.DMR_CONTAINMENT&&edgeType!=DfDocbaseConstants.DM_ASSEMBLY)
					continue;
				boolean isChildLink=false;
				boolean isXML=false;
				String containType=edge.getLinkType();
				isChildLink=containType.equalsIgnoreCase(DfOpConstants.CHILD_LINK);

				if(!shouldRecurse && isChildLink && (!(curNode.getFile()instanceof IDfInboundRemoteServerFile) && curNode.getFilePath()!= null)) 			
					isXML = utils.isXML(curNode.getFilePath());
			
				children.append(curNode);
				if(!isChildLink || !isXML)
					getRecursiveChildren(curNode,children,shouldRecurse);
			}
		
	}
}
