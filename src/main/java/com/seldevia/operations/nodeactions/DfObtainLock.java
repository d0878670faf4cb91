package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfCheckoutOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.registry.IDfCheckedOutObject;

/**
 * Node action that locks (checks out) the object of a checkout node, or marks
 * its local file read-only and adds it to the viewed registry when the object
 * is not to be locked or is already locked.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfObtainLock extends DfNodeAction
{
    private DfCheckoutNode m_node;

    /**
     * Constructor.
     */
    public DfObtainLock()
    {
        super();
    }

    /**
     * @see DfNodeAction#execute(IDfOperationNode)
     * @throws DfException
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        // The node must be a DfCheckoutNode; any other node type fails this cast with a
        // ClassCastException.
        m_node = (DfCheckoutNode) getNode();
        obtainLock();
    }

    /**
     * Attempts to obtain lock.
     * @throws DfException
     */
    private void obtainLock() throws DfException
    {

        DfCheckoutOperationObject operationObject =
                (DfCheckoutOperationObject) m_node.getOperationObject();
        OutboundOperation operation = (OutboundOperation) m_node.getOperationInternal();

        boolean exportDescendentsFlag = m_node.isEnabledExportDescendents();
        boolean peerToPeerFlag = m_node.getProperties().getBoolean("Peer_To_Peer");
        boolean supportDocFlag = m_node.isApplicationSupportDocument();
        String dtdSysId = operation.getProperties().getString("Grammar");

        // what we use to get versions info.
        IDfSysObject nodeSysObject = m_node.getEffectiveObject();
        operationObject.setVersionLabels(nodeSysObject.getVersionLabels());

        String objName = operationObject.getObjectName();
        // Only root nodes, or nodes whose descendants are not being exported, go on to lock, and
        // never for peer-to-peer or application support documents; every other node returns from
        // the else branch without locking.
        if ((isAddedAsRoot() || !exportDescendentsFlag) && !peerToPeerFlag
                && !supportDocFlag)
        {
            // we don't need to lock some objects
            if (operation.shouldIncludeExternalRefs())
            {
                // let all nodes including linked/inline stuff..go through
                // checkout/lock api
            }
            else
            {
                INodeRelationship parentRelation = m_node.getParentNodeRelation();

                if (parentRelation != null)
                {
                    String parType = parentRelation.getType();

                    if (parType.equals(DfDocbaseConstants.DMR_CONTAINMENT))
                    {
                        String linkType = parentRelation.getLinkType();

                        // contained objects with a link type other than
                        // inline entity are not locked
                        if (linkType != null && linkType.length() != 0
                                && !linkType.equalsIgnoreCase(DfOpConstants.INLINE_ENTITY))
                        {
                            return;
                        }
                    }
                }
            }
        }
        else
        {
            // descendent documents other than the DTD are only viewed,
            // never locked
            if (exportDescendentsFlag && !supportDocFlag && dtdSysId != null
                    && !objName.equals(dtdSysId))
            {
                markFileReadOnlyAndAddToViewedRegistry();
            }

            return;
        }

        try
        {
            IDfId oId;

            // do we have a non-null object id ? i.e. its persistent in db ?
            oId = m_node.getObjectId();
            // Objects without a persistent id are not locked and no error is reported.
            if ((oId == null) || oId.isNull())
                return;

            // is the object already locked by the session user ?
            if (m_node.isLockedBySessionUser())
            {
                // Already locked by the session user: when no content is downloaded the node
                // returns quietly and no error is reported.
                if (!m_node.shouldDownloadContent())
                    return;

                // reuse the existing lock registry entry if the object was
                // checked out from this machine with the same structure,
                // otherwise render the file read-only

                if (((IDfCheckoutOperationInternal) getOperation()).shouldSuppressErrorForLockedContent() && isCheckedOutInSameClientMachine(oId)
                        && DfOpUtils.isRegistryStructureSameAsNodeStructureToFollow(m_node))
                {
                    // Existing lock registry entry is kept: registry type 7 with action 1, instead
                    // of the viewed-registry type 1 set by markFileReadOnlyAndAddToViewedRegistry.
                    // This path is taken only when lock errors are suppressed, the object is
                    // listed in this machine's checked-out registry and the registry structure
                    // matches the node structure.
                    m_node.setUpdateRegistryType(7);

                    m_node.setUpdateRegistryAction(1);

                }
                else
                {
                    markFileReadOnlyAndAddToViewedRegistry();
                }

                // report the lock as an error in the node unless suppressed
                if(!((IDfCheckoutOperationInternal) getOperation()).shouldSuppressErrorForLockedContent())
                {
                    // Error 1094 is reported when other objects reference this one, otherwise
                    // 1045.
                    IDfEnumeration refObjects = m_node.getReferenceObjectIds();
                    
                    if(refObjects != null && refObjects.hasMoreElements())
                    {
                        // object is referenced from other objects
                        reportError(1094,
                                    null,
                                    null);
                    }
                    else
                    {
                        reportError(1045,
                                null,
                                null);
                    }    
                }


                return;
            }

            // does another user checkout this object ?
            String lockOwner = nodeSysObject.getLockOwner();
            // An empty lock owner means the object is not locked.
            if (lockOwner != null && lockOwner.length() > 0)
            {
                // mark file readOnly as server has a copy
                markFileReadOnlyAndAddToViewedRegistry();
                if(!((IDfCheckoutOperationInternal) getOperation()).shouldSuppressErrorForLockedContent())
                    reportError(1000,
                            null,
                            null);
                return;
            }
        }
        catch (DfException e1)
        {
            super.reportError(1001, e1);
            // abort() is called only when the operation already reports itself aborted.
            if(getOperation().isAborted())
                getOperation().abort();
            return;
        }

        // inside a compound document, only lock if the parent has been
        // locked by the operation
        try
        {
            // Nodes under a compound-document parent are locked only when a parent was locked by
            // this operation; batch operations and nodes without a parent always go straight to
            // lockObject.
            if (m_node.getParent() != null
                    && ((DfOperationNode) m_node.getParent())
                            .isCompoundDocument()
                    && !operation.isBatchOperation())
            {
                boolean isLocked = lockOnlyIfParentIsLockedByOperation(
                        operationObject,
                        nodeSysObject);
                // Read-only marking happens only when no lock was taken and the parent node asks
                // for read-only files.
                if (shouldMakeFileReadOnly(isLocked))
                {
                    markFileReadOnlyAndAddToViewedRegistry();
                }
            }
            else
            {
                lockObject(operationObject, nodeSysObject);
            }
        }
        catch (DfException e)
        {
            super.reportError(1001,
                              e);
        }

    }

    private void markFileReadOnlyAndAddToViewedRegistry()
    {
        m_node.setUpdateRegistryType(1);
        m_node.setUpdateRegistryAction(1);
        m_node.markFileReadOnly(true);
    }

    /**
     * getParent() is cast to DfOutboundOperationNode, so this is called only from the
     * compound-document branch, where a parent is known to exist.
     */
    private boolean shouldMakeFileReadOnly(boolean locked) throws DfException
    {
        /*
         * The file is made read-only only if it was not locked by the
         * operation and the parent node asks for read-only files.
         */
        return (!locked && ((DfOutboundOperationNode) m_node.getParent()).shouldMarkFileReadOnly());
    }

    private boolean isAddedAsRoot() throws DfException
    {
        // A batch operation can hold many roots, so isRoot() alone cannot tell whether the node
        // was added as one.
        if( !((DfOperation)m_node.getOperation()).isBatchOperation())
            return m_node.isRoot();
        else{
            // a batch operation has many root nodes, so ask the node
            // whether it was added as one
            return m_node.checkIfAddedAsRoot();
        }
            
    }

    /**
     * verifies if the object was checked out from this client machine
     * @param oId id of the object to look for
     * @return true if the object is in the client registry's checked out objects
     */
    private boolean isCheckedOutInSameClientMachine(IDfId oId) throws DfException
    {
        boolean sharedByOnly = false;
        IDfList checkedOutObjects = getOperation().getClientRegistry()
                .getCheckedOutObjects();
        int checkedOutObjectCount = checkedOutObjects.getCount();
        for (int i = 0; i < checkedOutObjectCount; i++)
        {
            IDfCheckedOutObject checkedOutObject = (IDfCheckedOutObject) checkedOutObjects.get(i);

            // Compares the registry's object id string with oId.toString(), so both must use the
            // same textual form; an empty registry returns false.
            if (checkedOutObject.getObjectId().equals(oId.toString()))
            {
                sharedByOnly = true;
                break;
            }
        }
        return sharedByOnly;
    }

    private void lockObject(DfCheckoutOperationObject operationObject,
                            IDfSysObject nodeSysObject) throws DfException
    {
        try
        {
            IDfId checkedoutId = nodeSysObject.checkoutEx(null, null, null);
            // checkoutEx can return an id other than the node's object id; the checkout is then
            // cancelled and the exception below is thrown, which the catch in this method reports
            // as error 1001 and leaves the node unlocked.
            if (!checkedoutId.equals(nodeSysObject.getObjectId()))
            {
                //drop checked out replica
                nodeSysObject.cancelCheckout();
                /*
                 * this could happen because the pdo could be pointing to an
                 * older version that is not a cureent-version anymore. in this
                 * case if we drop a lesser version, the entire folder structure
                 * containing that lesser version will be dropped from the kit,
                 * setting null on their parent rpos. this is a problem in
                 * checkIn because the rpo count is zero for these dropped
                 * folders.
                 */
                throw new DfException("Could not checkout replica object " + nodeSysObject.getObjectName()
                                                       + " because it corresponds to an older version of the object. "
                                                       + "The replica object has already been refreshed and the most current version of the document is available. "
                                                       + "Please perform the checkout operation again with the latest current version");
            }

            // Recorded on the operation object so that child nodes in
            // lockOnlyIfParentIsLockedByOperation can see their parent holds a lock.
            operationObject.setLockedByOperation(true);

            // Once the lock is held, the object is added to the lock
            // registry.
            m_node.setUpdateRegistryType(2);
            m_node.setUpdateRegistryAction(1);

            IOperation operation = m_node.getOperationInternal();
            IOperationNodeTreeBuilder treeBuilder = ((IOperationNodeTreeBuilder) operation
                                                                                       .getNodePopulatorContext()
                                                                                       .getNodeTreeBuilder());

            // Child processing for inline entities and shared documents runs only after the
            // checkout succeeded.
            treeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node,
                                                                          nodeSysObject.getObjectId(),
                                                                          false);
        }
        catch (DfException e)
        {
            // a version we may not access is only viewed; other errors are reported
            String errMsg = e.getMessageId();
            // Matched by substring on the message id, so any id containing
            // DM_SYSOBJECT_E_NO_VERSION_ACCESS counts; a null message id falls through to error
            // 1001.
            if (errMsg != null && errMsg.indexOf("DM_SYSOBJECT_E_NO_VERSION_ACCESS") != -1)
            {

                markFileReadOnlyAndAddToViewedRegistry();
                reportError(1083,
                            null,
                            null);
            }
            else
            {
                super.reportError(1001,
                                  e);
            }
        }
    }

    private boolean lockOnlyIfParentIsLockedByOperation(
                                                        DfCheckoutOperationObject operationObject,
                                                        IDfSysObject nodeSysObject) throws DfException
    {

        IDfList nodeList = operationObject.getOperationNodes();
        // Locks as soon as any node of this operation object has a parent locked by the operation;
        // nodes without a parent are skipped, and an empty list returns false so nothing is
        // locked.
        for (int i = 0, count = nodeList.getCount(); i < count; i++)
        {
            DfOperationNode operNode = (DfOperationNode) nodeList.get(i);
            DfOperationNode parent = (DfOperationNode) operNode.getParent();
            if (parent == null)
                continue;

            DfOutboundOperationObject parentOpObj =
                    (DfOutboundOperationObject) parent.getOperationObject();
            if (!parentOpObj.isLockedByOperation())
                continue;

            // Returns true even if lockObject reported an error instead of locking, because
            // lockObject catches its own DfException; the caller then skips making the file
            // read-only.
            lockObject(operationObject, nodeSysObject);
            return true;
        }
        return false;
    }
}
