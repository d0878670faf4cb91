package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
  protected IDfOperationNode m_currentNode;
  protected IOperation m_operation;
  protected IOperationNodeFactory m_nodeFactory;
  private Hashtable m_newFolderNodes;
  private DfMapping m_nodeMapping;
  private IDfSession m_session;
	
  /**
   * createFolderNode()
   *   Creates a nodes that represents a target folder and returns it back to
   *   the caller.  This is method is dependent upon the fact that the
   *   current node has already been set.
   */
  protected IOperationNode createFolderNode(String typeForNewObject, String docbaseFolder) throws DfException, IOException
  {
    /* 
     * if required by the import operation, create nodes to represent the 
     * containment structure of the folders
     */
    IOperation operation = (IOperation)m_operation;
    IDfId   docbaseFolderId = null;
    IDfSession session = ((DfOperationNode) m_currentNode).getSession();
    
    // no need to create folder node if empty
    if ( StringUtil.isEmptyOrNull(docbaseFolder) )
      return null;
    
    if (DfUtil.isObjectId(docbaseFolder))
    {
    	docbaseFolderId = new DfId(docbaseFolder);
    }

    else
    {
    	IDfFolder folderObject = (IDfFolder)session.getFolderByPath(docbaseFolder);
    	if (folderObject != null)
    	{
    		docbaseFolderId = folderObject.getObjectId();
    	}
    }
    
    // Check if folder exists i.e. docbase id present.
    // If it does, simply make a node - no need to crate two nodes for this.
    if (docbaseFolderId != null)
    {
      DfOperationObject folderOperationObject = getFolderOperationObject(docbaseFolder);
      IOperationNode newNode =
          m_nodeFactory.newOperationNode(null, null, folderOperationObject);
      
      newNode.setIsFileDirectory(true);
      operation.addRootNode(newNode);
      return newNode;
    }
    else
    {
      // Vector to keep track of the missing folders along this path.
      Vector pathsToBeCreated = new Vector();
      // Vector to keep track of the missing folders along this path (name only).
      Vector    folderNames     = new Vector();

      // Find how far down we can go in finding folders along the path.
      int       numberOfSlashes = 0;
      StringBuffer  folderPath      = new StringBuffer();
      StringBuffer  parentFolder    = new StringBuffer();
      String      previousToken   = DfConstants.EMPTY_STRING;

      StringTokenizer tokenizer = new StringTokenizer(docbaseFolder, "/", true);
      while (tokenizer.hasMoreElements())
      {
        String token = tokenizer.nextToken();
        
        if (token.equals("/"))
        {
          if (++numberOfSlashes > 1)
            parentFolder.append(token);

          parentFolder.append(previousToken);
          folderPath.append(token);
          continue;
        }
        
        // We have token that is not a path separator.
        previousToken = token;
        folderPath.append(token);

        String folderPathStr = new String(folderPath);
        if (numberOfSlashes == 1)
        {
          // We are at the second token now. 
          // This has to be a cabinet.
          String      queryStr = "dm_cabinet where any r_folder_path='"+DfUtil.escapeQuotedString(folderPathStr)+"'";
          IDfId docbaseId = session.getIdByQualification(queryStr);

          // Do only if we haven't already decided that this folder path has more to it... 
          if ( (docbaseId != null ) && ! docbaseId.isNull() )
          {
            // We know this one.  Take it, for now.  This may change later...
            docbaseFolderId = docbaseId;
            continue;
          }

          // We should not be getting null as yet.
          pathsToBeCreated.addElement(folderPathStr);
          folderNames.addElement(token);
        }
        else if (numberOfSlashes > 1)
        {
          // At this junction, if we breach away from the previous docbaseFolderId,
          // then we might as well i.e. the ID would have to match subsequently for
          // whatever we find now.
          
          // We have at least 
          //  [/, cabinetName, /, folderName]
          String      queryStr = "dm_folder where any r_folder_path='"+DfUtil.escapeQuotedString(folderPathStr)+"'";
          IDfId docbaseId = session.getIdByQualification(queryStr);

          // Do only if we haven't already decided that this folder path has more to it... 
          if ((docbaseId != null) && ! docbaseId.isNull())
          {
            // We know this one.  Take it, for now.  This may change later...
            docbaseFolderId = docbaseId;
            continue;
          }

          // We should not be getting null as yet.
          pathsToBeCreated.addElement(folderPathStr);
          folderNames.addElement(token);
        }
      } // while

      // Create the nodes that were missing along this path
      // and update the existing one.
      IOperationNode   currentNode     = null;
      int                 cnt             = pathsToBeCreated.size();
      for (int i = 0; i < cnt; i++)
      {
          String pathToCreate = (String)pathsToBeCreated.elementAt(i);
          if (m_newFolderNodes.containsKey(pathToCreate))
          {
            currentNode = (IOperationNode)m_newFolderNodes.get(pathToCreate);
          }
          else
          {
            DfInboundOperationObject folderOperationObject = 
                (DfInboundOperationObject)getFolderOperationObject(pathToCreate);
            if (typeForNewObject != null && typeForNewObject.length() > 0) 
            {
              folderOperationObject.setObjectType(typeForNewObject);
            }
            // By creating folders we are really creating a folder link.
            // Folders by themselves do not imply any class or script type 
			// to be used.
            INodeRelationship relation = null;
            if (i > 0)
            {
              getNextEdgeId();
              String relationType = "folder_link";
              relation = (INodeRelationship)m_nodeFactory.newNodeRelationship(null, null, relationType);
  
              relation.setRelationshipName(DfConstants.EMPTY_STRING);
              relation.setBindingLabel(DfConstants.EMPTY_STRING);
            }
      
            IOperationNode newNode = m_nodeFactory.newOperationNode( currentNode, relation, folderOperationObject );
            newNode.setIsFileDirectory(true);
            newNode.setNewObjectName((String) folderNames.elementAt(i));
            m_newFolderNodes.put( pathToCreate, newNode );
          
              if (i == 0)
              {
                  currentNode = newNode;
    
                if (docbaseFolderId != null)
                {
                  folderOperationObject.setPrimaryFolderId(docbaseFolderId);
                  if (DfOpUtils.isCabinet(typeForNewObject, session))
                      folderOperationObject.setObjectType(DfDocbaseConstants.DM_FOLDER);
                }
                else
                {
                  if (!DfOpUtils.isCabinet(typeForNewObject, session))
                    folderOperationObject.setObjectType(DfDocbaseConstants.DM_CABINET);
                }
                operation.addRootNode(currentNode);
              }
              else
              {
                  if (DfOpUtils.isCabinet(typeForNewObject, session))
                    folderOperationObject.setObjectType(DfDocbaseConstants.DM_FOLDER);

                newNode.getProperties().put("ParentOperationNode", currentNode);
                newNode.getProperties().put("ParentOperationEdge", relation);
                currentNode.appendChild(newNode);
                currentNode  = newNode;
              }
          }
      }
      return currentNode;
    }
  }

  /**
   * SetLocation()
   *   Based on the location, find the parent of this object and
   *   add the current/source node as a child of this parent.  
   *   Create folders along the path of this location.  
   *   If necessary, set the folder's type as determined by 
   *   folderType and the location, as well.
   *
   * @param newNodeKey - key to the node representing the source object we want to import
   * @param docbaseFolder - location of source object in docbase
   * @param folderType - type of the folders to create in docbase
   * @return DfNodeMappingKey - updated nodeMappingKey of the folder node.
   */
  public DfNodeMappingKey SetLocation(DfNodeMappingKey newNodeKey, String docbaseFolder, String folderType) 
    throws DfException
  {
    IOperationNode node = getNodeMappingValue( newNodeKey );
    IOperationNode folderNode = null;
    boolean  isNewFolderNode = false;

    try
    {
      // if the folder specification is a DRL,
      // get actual folder name from the DRL
      if (isDRL(docbaseFolder))
      {
        DfDRL drl = new DfDRL(docbaseFolder);
        if (drl.isDRLValid())
        {
          switch(drl.typeOfObjSpec())
          {
          case 1:
            // the object spec is a DQL qualification
            String predicate = drl.objSpec();
            String queryStr = "select r_object_id from " + predicate;

            IDfQuery query = new DfQuery();
            query.setDQL( queryStr );
            IDfCollection coll = query.execute(((IOperation)m_operation).getSession(), 1003 );
            try
            {
              if ( coll.next() )
                docbaseFolder = coll.getString( "r_object_id" );
            }
            finally
            {
              coll.close();
            }
            break;
          case 0:
          case 3:
            docbaseFolder = drl.objSpec();
            break;
          default:
            DfException excp = new DfException();
            String resultString = DfOperationError.getStringForErrorCode( 1077 );
            resultString = DfResources.doStringSubstitution ( resultString, "%FOLDER_NAME%", docbaseFolder );
            excp.setMessage( resultString );
            node.getOperation().reportError( node, 1077, resultString, excp );
            DfLogger.error(this, resultString, null, excp);
            throw(excp);
          }
        }
      }
      folderNode = (IOperationNode)m_newFolderNodes.get(docbaseFolder);
      if (folderNode == null) 
      {
        folderNode = createFolderNode(folderType, docbaseFolder);
        m_newFolderNodes.put(docbaseFolder, folderNode);
        isNewFolderNode = true;
      }
    }
    catch (IOException e)
    {
      DfException dfException = new DfException(e);
      String errMsg = "IOException: "+e.getMessage();
      dfException.setMessage( errMsg );
      node.getOperation().reportError( node, 0, errMsg, dfException );
      DfLogger.error(this, errMsg, null, dfException);
    }
      
    folderNode.appendChild(node);
    // set the primary folder id in the operation object also
    IDfId folderId = folderNode.getOperationObject().getObjectId();
    DfBasicAttributes oBasicProps = (DfBasicAttributes)folderNode.getOperationObject().getOpProperties().getPersistentProps();
    if ( oBasicProps.isObjectIdValid() )
    {
      DfInboundOperationObject inOpObj = (DfInboundOperationObject) node.getOperationObject();
      if (inOpObj.getPrimaryFolderId() == null) {
        inOpObj.setPrimaryFolderId(folderId);
      }
      else {
        inOpObj.addSecondaryFolderForNewObject(folderId);
      }
    }
    // whenever folder node is appended as child operation node, we want to update
    // the nodeMappingKey corresponding to the folder node 
    
    DfMapping oldObject = m_nodeMapping;
    Object obj = oldObject.getKey(folderNode);
    if (!isNewFolderNode && null != obj) {
      oldObject.removeKey(obj);
      oldObject.set(obj, folderNode);
    }
    else {
      oldObject.set(new DfNodeMappingKey(), folderNode);
    }
    return getNodeMappingKey(folderNode);
  }

  /**
   * endDocument()
   *   Adds the prolog to the nodes, sets the location of each chunk
   *   and sets the repeating attributes on the nodes.
   */
  public void endDocument(DfContextStack c) throws Exception
  {
    AddPrologToNodes();
    
    // Do this after adding the prolog. i.e. after the location for each node
    // is known.  In the event that the folder is missing, we need to create
    // this prior to the actual import operation.
    SetLocationForChunks(c);
    setRepeatingAttrsOnNodes();
  }


  /**
   * resolveAlias()
   *  strips the folder path of the alias and replaces it with its value
   *
   * @param templateValue - the original folder path with alias
   * @return String - resolved folder path
   */

  private String resolveAlias(String templateValue) throws DfException 
  {
    int pos = templateValue.indexOf("%");
    if (pos == -1)
      return templateValue;
    String aliasName = templateValue.substring(pos);
    String aliasValue = m_session.resolveAlias(null, aliasName);
    if (aliasValue != null && aliasValue.length() > 0)
    {
      if (pos == 0)
        return aliasValue;
      else
        return templateValue.substring(0, pos-1) + aliasValue;
    }    
    else
    {
      // the alias may be followed by a further path
      int pos1 = templateValue.indexOf("/", pos);
      if (pos1 != -1)
      {
        aliasName = templateValue.substring(pos, pos1);
        aliasValue = m_session.resolveAlias(null, aliasName);
        if (aliasValue != null && aliasValue.length() > 0)
          return aliasValue + templateValue.substring(pos1);
        else
          return templateValue;
      }
      else
        return templateValue;
    }
    
  }
  
  public void SetLocationForChunks(DfContextStack c) throws Exception
  {
    Vector chunkList = getChunkList();
    int count = chunkList.size();
    for ( int i = 0; i < count; i++ )
    {
      DfNodeMappingKey nodeMappingKey = (DfNodeMappingKey)chunkList.elementAt(i);
      DfOperationNode node = (DfOperationNode)getNodeMappingValue( nodeMappingKey );

      if ( node != null )
      {
        String      objectId = nodeMappingKey.getObjectId();
        DfLocationInfo currLocationInfo = nodeMappingKey.getLocationInfo();

        DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
        if ( ( ! node.isReadOnly() || !operationObject.shouldMakeObjectForChunk() ) && ( objectId == null || objectId.length() == 0 ) )
        {
          //get the parent location Information
          DfLocationInfo parentLocationInfo = currLocationInfo.getParentLocationInfo(); 
          String startFolder = currLocationInfo.getStartFolder(); 
          
          if(isNodeStartFolderSet(startFolder)&& (isDestFolderSet(node)||isParentLocationSet(parentLocationInfo)))
          {
            createFolderUsingNodeOrParentLocation(c, nodeMappingKey,currLocationInfo, startFolder);
          }
          else
          { 
            createFolderUsingParentLocation(c, nodeMappingKey, currLocationInfo, parentLocationInfo);
          }
        }
      }
    }
  } 
}
