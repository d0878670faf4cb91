package com.seldevia.xml;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Hashtable;

/**
 * Builds operation nodes' operation objects from targets. m_targetObjectOperationObject caches
 * each created object by full path or target string so a repeated target reuses one object.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler
    implements IDfNodeTreeBuilder
{
    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeFactory m_nodeFactory;
    protected String m_relationType;
    protected String m_relationName;
    protected IDfId m_childChronId;
    protected String m_bindingLabel;
    protected IDfId m_parentId;
    protected boolean m_buildEdge;
    protected Hashtable m_targetObjectOperationObject;
    private IDfSession m_session;
    private String m_origNodeFilePath;

    // =========================================================================
    // create operation object wrapped in the associated operation node
    // =========================================================================
    /**
     * Helper method to set properties on the new operation object.
     * @param  currentNode parent node of this operation object
     * @param  targetFile Target node (could be a file or object node)
     * @param  childSysObject sysobject for this operation object (could be null)
     * @return DfOperationObject
     * @exception DfException
     */
    protected DfOperationObject createOperationObjectHelper(IDfOperationNode currentNode,
       IDfClientServerFile targetFile, IDfSysObject childSysObject)
       throws DfException
    {
        // Helper used by createOperationObject to build, register and cache a new operation
        // object. Read-only starts from canCancelCheckout and may be raised for imports.
        DfOperationObject operationObject = (DfOperationObject)
            m_nodeFactory.newOperationObject(childSysObject);

        //operation objects whose checkout can be cancelled start read-only
        if (operationObject.canCancelCheckout()){
           operationObject.setIsReadOnly(true);
        } else {
            operationObject.setIsReadOnly(false);
        }

        IDfServerFile fileSpec = targetFile.getServerFile();
        IDfClientFile clientFile = targetFile.getClientFile();
        // At least one of the server or client file is required.
        if(fileSpec == null && clientFile== null)
            throw new IllegalArgumentException ("null targetFile.getServerFile() and targetFile.getClientFile()");

        // A purely local file gets an inbound server file spec derived from the target, so content
        // has somewhere to go on the server.
        if (fileSpec == null){
           //we have a local file node - not on any server
           //get a file spec for the server file to hold content
          IDfInboundServerFile inboundFileSpec = DfContentPackageFactory.getInstance().newInboundServerFile(targetFile);
          operationObject.setFileSpec(inboundFileSpec);
        }
        else
           operationObject.setFileSpec(fileSpec);

        //register the new operation object with the factory
        m_nodeFactory.addOperationObject(operationObject);

        //get the session for this operation object via the parent node
        operationObject.setSession(((DfOperationNode)
            currentNode).getSession());

        //an Import of an existing sysobject is read-only
        String operationName = m_operation.getName();
        // An Import whose target already has a sysobject must not change it, so it is forced
        // read-only after the checkout-based setting.
        if ((operationName.equalsIgnoreCase("Import"))
            && (childSysObject != null))
        {
            operationObject.setIsReadOnly(true);
        }

        //remember the new operation object, keyed by the target's file path
        if (fileSpec == null)
            m_targetObjectOperationObject.put(clientFile.getFullPath(), operationObject);
        else
            m_targetObjectOperationObject.put(fileSpec.getFullPath(), operationObject);

        return operationObject;
    }

    // =========================================================================
    // create operation object wrapped in the associated operation node
    // =========================================================================

    /**
     *  Creates a new operation object based on the targetFile.  This could
     *  actually get data from an existing operation object if one is found
     *  that uses the same server file as the targetFile.
     *
     *  @param  currentNode parent operation node .
     *  @param  targetFile the target for this operation object.
     *  @return The operation object for the target.
     *  @exception DfException
     */
    protected DfOperationObject createOperationObject(IDfOperationNode currentNode,
        IDfClientServerFile targetFile)
    	throws DfException
    {
        //get the file spec from the targetFile
        IDfServerFile fileSpec = targetFile.getServerFile();
        IDfSysObject sysObject = null;
        IDfId objectId = null;
        boolean isReadOnly = false;

        DfOperationObject operationObject = null;

        // A target with only a client file is created directly; the cache is consulted only for
        // server file paths.
        if (fileSpec == null)
        {
            //check for a client file in the targetFile
            IDfClientFile clientFile = targetFile.getClientFile();
            if (clientFile != null)
            {
                //create an operation object for this client file
                operationObject = createOperationObjectHelper(currentNode,
                    targetFile, null);
            }
            else{
                throw new DfException("could not resolve client/server file path for this target "
                     +targetFile);
            }
        }
        else
        {
            //have we already created an operation object for this target?
            operationObject = (DfOperationObject)
                m_targetObjectOperationObject.get(fileSpec.getFullPath());

            if (operationObject != null) {
                //we have already created an operation object for this target,
                //so get a handle on it.
                if (operationObject.canCancelCheckout())
                    operationObject.setIsReadOnly(true);
                else
                    operationObject.setIsReadOnly(false);
            }
            else
            {
                //don't know about this operation object yet, check also the
                //factory just to be safe
                operationObject = (DfOperationObject)
                    m_nodeFactory.getOperationObjectByFile(fileSpec);

                if (operationObject != null) {
                    // we found operation object in factory for this file
                    if (operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                }
                else
                {
                    //still don't know about this operation object yet
                    //ask the client registry about this file
                    IDfClientRegistryInternal clientRegistry =
                        (IDfClientRegistryInternal)m_operation.getClientRegistry();

                    objectId = DfRegistryUtils.getObjectIdFromFilePath(
                        clientRegistry, fileSpec.getFullPath());
                    if (objectId != null) {
                        IDfViewedObject viewedObject =
                            clientRegistry.getViewedObjectByPath(fileSpec.getFullPath());
                        // A file registered as viewed makes the operation object read-only
                        // regardless of checkout state.
                        if (viewedObject != null) {
                            isReadOnly = true; //object is registered as viewed
                        }
                        //is the objectId specified in the registry reachable
                        //using this session?
                        try
                        {
                            DfOperationNode node1 = (DfOperationNode) currentNode;
                            IDfSession session = node1.getSession();
                            IDfPersistentObject obj = session.getObject(objectId);
                            // An id the session cannot load, or that throws, is dropped and a new
                            // object is created without a sysobject.
                            if (obj == null) {
                                objectId = null;
                            }
                        } catch (DfException e) {
                            objectId = null;
                        }
                    }

                    //does the objectID exist in the list of operation objects?
                    if (objectId != null) {
                        operationObject = (DfOperationObject)
                            m_nodeFactory.getOperationObjectById(objectId);
                        if (operationObject != null) {
                            // The viewed flag from the registry outranks canCancelCheckout.
                            if (isReadOnly || operationObject.canCancelCheckout()){
                                operationObject.setIsReadOnly(true);
                            }
                            else{
                                operationObject.setIsReadOnly(false);
                            }
                        }
                    }

                    if (operationObject == null) {
                        //maybe we were able to find an objectID?
                        //if so, load the sysobject
                        if (objectId != null) {
                            DfOperationNode node1 = (DfOperationNode) currentNode;
                            IDfSession session = node1.getSession();
                            // This loads the registry's object; with no id, the helper gets null
                            // and creates an object with no sysobject.
                            sysObject = (IDfSysObject) session.getObject(objectId);
                        }

                        operationObject =
                            createOperationObjectHelper(currentNode, targetFile, sysObject);

                        if (isReadOnly || operationObject.canCancelCheckout())
                            {operationObject.setIsReadOnly(true);}
                        else
                            {operationObject.setIsReadOnly(false);}

                        //if the file exists on the server, set the file spec
                        if (fileSpec.exists())
                            {operationObject.setFileSpec(fileSpec);}
                        else if (sysObject == null) {
                            //This is a new object.
                            //Ensure that the new name is valid for the current
                            //operation.
                            String objectName = fileSpec.getName();
                            // The file's own name is adjusted to be valid for the current
                            // operation.
                            objectName = DfOpUtils.createValidBaseFileName(
                                m_operation, objectName);

                            ((DfInboundOperationObject)
                                operationObject).setNewObjectName(objectName);
                        }
                    }
                }
            }
        }
        return operationObject;
    }

    /**
     *  An overload to handle DRL/object id/file targets.
     *
     *  @param  toNode a DfOperationNode (could be the parent node when creating a sysobject)
     *  @param  target a String specifying a DRL, an object id, or a file path,
     *  @return The operation object for the target.
     */
    protected DfOperationObject createOperationObject(IDfOperationNode toNode,
                                                      String target)
    	throws DfException
    {
        DfOperationObject operationObject = null;
        DfFile childFileSpec = null;
        IDfId objectId = null;
        boolean targetIsDRL = false;
        boolean isReadOnly = false;
        String anchor = null;

        //have we already created an operation object for this target path?
        operationObject = (DfOperationObject)
                m_targetObjectOperationObject.get(target);

        if (operationObject != null)
        {
            // A cached object that is already read-only stays read-only; only canCancelCheckout
            // can turn it on.
            if (operationObject.canCancelCheckout() || operationObject.isReadOnly())
                operationObject.setIsReadOnly(true);
            else
                operationObject.setIsReadOnly(false);
        }
        else //don't know about this operation object yet
        {
           // Strings in object-id form are never tried as file paths.
           if (DfUtil.isObjectId(target))
           {
            objectId = new DfId(target);
           }
           else //assume it's a normal file
             childFileSpec = new DfFile(target);

           // A string that is neither an object id nor an existing file is tried, in order, as a
           // cabinet/folder path, a DRL, and finally a path relative to m_origNodeFilePath. An
           // object id string skips this block because childFileSpec stays null.
           if (childFileSpec != null && !childFileSpec.exists())
            {
                //not a normal file
                //is it an object path
                childFileSpec = null;
                if (hasCabinetFolderPath(target))
                {
                    objectId = getObjectIdFromCabinetFolderPath(((DfOperationNode) m_currentNode).getSession(),
                                target);
                }
                else
                { //may be a DRL
                   DfDRL drl = null;
                   if (isDRL(target))
                   {
                       try
                       {
                           drl = new DfDRL(target);
                       }
                       catch (DfException e)
                       {
                           // A DRL that fails to parse is treated like a non-DRL and goes on to
                           // the relative-path attempt.
                           objectId = null;
                           drl = null;
                       }
                   }
                   if (drl != null && drl.isDRLValid())
                    {
                        int specType = drl.typeOfObjSpec();

                        // Type 4 names a relation or containment object, 3 a plain object id, 2 a
                        // chronicle id and 1 a predicate. Type 0 is loaded through the DRL itself.
                        // Any other type leaves objectId null.
                        if (specType == 4)
                        { //the DRL names a relation object; resolve its child
                            String specId = drl.objSpec();
                            IDfPersistentObject obj = ((DfOperationNode) m_currentNode).getSession().getObject(new DfId(specId));
                            //if we have a relation we need parent id from the relation
                            m_parentId = obj.getId(DfDocbaseConstants.PARENT_ID);
                            // Containment objects and dm_relation objects keep child id, label and
                            // description in different attributes, so the relation fields are read
                            // per kind.
                            if (specId.startsWith("05"))
                            { //a containment object
                                m_relationType = DfDocbaseConstants.DMR_CONTAINMENT;
                                m_relationName = DfConstants.EMPTY_STRING;
                                m_childChronId = obj.getId(DfDocbaseConstants.COMPONENT_ID);
                                m_bindingLabel = obj.getString(DfDocbaseConstants.VERSION_LABEL);
                                String description = obj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                                anchor = DfXMLUtils.getAnchorFromDescription(description);
                            }
                            else
                            {
                                m_relationType = DfDocbaseConstants.DM_RELATION;
                                m_relationName = obj.getString(DfDocbaseConstants.RELATION_NAME);
                                m_childChronId = obj.getId(DfDocbaseConstants.CHILD_ID);
                                m_bindingLabel = obj.getString(DfDocbaseConstants.CHILD_LABEL);
                                String description = obj.getString(DfDocbaseConstants.DESCRIPTION);
                                anchor = DfXMLUtils.getAnchorFromDescription(description);
                            }
                            //without a binding label, use the parent's resolution label or "CURRENT"
                            String resolver = m_bindingLabel;
                            // An empty child label means "follow the parent": use the parent's
                            // resolution label, or "CURRENT" when there is no parent or it has no
                            // such label.
                            if (m_bindingLabel.length() == 0) //either get parent's or use "CURRENT"
                            {
                                IDfId parentId = obj.getId(DfDocbaseConstants.PARENT_ID);
                                if (parentId == null || parentId.isNull())
                                    resolver = "CURRENT";
                                else
                                {
                                    IDfSysObject parObj = (IDfSysObject)((DfOperationNode) toNode).getSession().getObject(parentId);
                                    resolver = parObj.getResolutionLabel();
                                    if (StringUtil.isEmptyOrNull(resolver))
                                        resolver = "CURRENT";
                                }
                            }

                            // Select the version of the child's chronicle that carries the
                            // resolver label; "(all)" searches every version, not just current
                            // ones. Single quotes in the label are doubled to keep it one DQL
                            // string literal, so a label O'Neil becomes O''Neil.
                            String query = "dm_sysobject(all) where i_chronicle_id='" + m_childChronId
                                + "' and any r_version_label='" + resolver.replace("'", "''") + "'";

                            IDfSysObject tmpSysObject =
                                (IDfSysObject)((DfOperationNode) toNode).getSession().
                                getObjectByQualification(query);
                            // With no matching version, objectId stays null and the target falls
                            // through to the registry lookup below.
                            if (tmpSysObject != null)
                                objectId = tmpSysObject.getObjectId();
                            m_buildEdge = true; //edge generation is deferred
                        }
                        else if (specType == 0)
                        {
                            IDfSysObject tmpSysObject = (IDfSysObject)
                                drl.getObject(((DfOperationNode) toNode).getSession());

                            if (tmpSysObject != null)
                                objectId = tmpSysObject.getObjectId();
                        }
                        else if (specType == 3)//ID only
                        {
                            String id = drl.objSpec();
                            objectId = new DfId(id);
                            anchor = drl.anchor();
                        }
                        else if (specType == 2) //chronicle id based
                        {
                            objectId = DfXMLUtils.getChildObjectIDFromChronicalID(m_session, drl);
                            anchor = drl.anchor();
                        }
                        else if (specType == 1)
                        {
                            objectId = getChildObjectIdFromPredicate(toNode, drl);
                        }
                        //objectId is now set or null
                        targetIsDRL = true;
                    }
                    else //try RMRL
                    {
                        // A null result means the target is not resolvable relative to the
                        // original node file, so childFileSpec stays null.
                        String resolvedTargetFilePath = m_operation.getFilePathResolver().resolvePath(
                            m_origNodeFilePath, target);
                        // A non-null resolved path is treated as a file target.
                        if (resolvedTargetFilePath != null) { //is RMRL
                            childFileSpec =  new DfFile(resolvedTargetFilePath);
                        }
                    }
                }
            }

            // An existing file that the factory already knows returns its operation object early.
            // That object is not re-keyed under this target string.
            if (objectId == null && childFileSpec != null)//we have a file
            {
                // have we already created an operation object for this server file?
                if(target != null && target.length() > 0){
                    operationObject = (DfOperationObject)
                            m_nodeFactory.getOperationObjectByFile(childFileSpec);
                }
                if (operationObject != null)//we know about this operation object
                {
                    if (anchor != null) {
                        ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor);
                    }
                    if (operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                    return operationObject;
                }
            }
            // The registry is queried with the raw target string, not with any resolved path. A
            // registered viewed entry makes the result read-only.
            if (objectId == null && target != null && target.length() > 0) //ask the client registry
            {
                IDfClientRegistryInternal clientRegistry =
                        (IDfClientRegistryInternal)m_operation.getClientRegistry();
                IDfViewedObject viewedObject =
                        clientRegistry.getViewedObjectByPath(target);
                if (viewedObject != null) {
                    isReadOnly = true; //object is registered as viewed
                }

                objectId = DfRegistryUtils.getObjectIdFromFilePath(clientRegistry, target);
                // An id the current session cannot load, or that throws, is discarded so a new
                // object is built instead.
                if (objectId != null) {
                    //is the objectId specified in the registry reachable
                    //using this session?
                    try
                    {
                        IDfPersistentObject obj = ((DfOperationNode) toNode).getSession().getObject(objectId);
                        if (obj == null)
                            objectId = null;
                    } catch (DfException e) {objectId = null;}
                }
            }

            // A known object id yields a fresh operation object that copies the known one's state
            // rather than sharing it. The copy is returned without being added to the factory or
            // the target map.
            if (objectId != null)//have we seen this object id?
            {
                //have we already created an operation object for this objectId?
                DfOperationObject objectOperationObject = (DfOperationObject)
                            m_nodeFactory.
                            getOperationObjectById(objectId);

                //if we have, copy its state into a new operation object
                if (null != objectOperationObject) {
                     // The new object is built from the known object's sysobject and takes over
                     // its id, persistent properties, read-only and checkout flags, and name.
                     operationObject = m_nodeFactory.newOperationObject(objectOperationObject.getObject());
                     operationObject.setObjectId(objectOperationObject.getObjectId());
                     operationObject.setPersistPropsFromSysObject(objectOperationObject.getObject());
                     operationObject.setIsReadOnly(objectOperationObject.isReadOnly());
                     operationObject.setCanCancelCheckout(objectOperationObject.canCancelCheckout());
                     operationObject.setObjectName(objectOperationObject.getObjectName());
                     objectOperationObject = null;
                }
                if (operationObject != null)
                {
                    if (targetIsDRL)
                        ((DfInboundOperationObject)operationObject).setIsDRL(true);
                    if (anchor != null)
                        ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor);
                    // DRL targets and registry-viewed targets are always read-only; otherwise
                    // read-only follows canCancelCheckout.
                    if (isReadOnly || targetIsDRL || operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                    return operationObject;
                }
            }
            IDfSysObject tmpSysObject = null;
            // Every path that found an object has already returned, so this block only ever
            // creates one.
            if (operationObject == null) //nothing found yet: create a new operation object
            {
                if (objectId != null) //we have a doc id
                    tmpSysObject = (IDfSysObject)((DfOperationNode) toNode).getSession().getObject(objectId);

                operationObject = m_nodeFactory.newOperationObject(tmpSysObject);
                m_nodeFactory.addOperationObject(operationObject);

                //set the file path from which we'll get the object content
                //(only if the file exists)
                if(target != null && target.length() > 0){
                    // If target exists as a file, childFileSpec was built from that same path at
                    // the top, so the file spec set here is non-null.
                    DfFile file = new DfFile(target);
                    if (file.exists())
                    {
                        operationObject.setFileSpec(childFileSpec);
                    }
                    else if (tmpSysObject == null)
                    { // this is a new object.
                        // Ensure that the new name is valid for the current
                        // operation.
                        String objectName = target;
                        // A new object takes its name from the whole target string, adjusted to be
                        // valid for the current operation.
                        objectName = DfOpUtils.createValidBaseFileName(m_operation, objectName);
                        ((DfInboundOperationObject)operationObject).
                                setNewObjectName(objectName);
                    }

                }
                operationObject.setSession(((DfOperationNode) toNode).getSession());

                //an Import of an existing sysobject is read-only
                String operationName = m_operation.getName();
                if ((operationName.equalsIgnoreCase("Import"))
                    && (tmpSysObject != null))
                {
                    operationObject.setIsReadOnly(true);
                }

                if (targetIsDRL || isReadOnly || operationObject.canCancelCheckout())
                    operationObject.setIsReadOnly(true);
                else
                    operationObject.setIsReadOnly(false);

                if (targetIsDRL)
                    ((DfInboundOperationObject)operationObject).setIsDRL(true);

                //remember the new operation object, keyed by the target
                m_targetObjectOperationObject.put(target, operationObject);

                if (anchor != null)
                    { ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor); }
           }
        }
        return operationObject;
    }

}
