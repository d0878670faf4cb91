package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Refreshes the reference objects that stand for the object of the node in other repositories,
 * once the object was checked in or its checkout cancelled, so that they show its new state.
 * Only references whose remote object is the node's object are refreshed.
 */
public class DfRefreshRefs extends DfNodeAction
{
    public DfRefreshRefs()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        IDfId objectId = operationNode.getObjectId();
        // A node without an object id has no references to refresh.
        if (objectId == null || objectId.isNull())
            return;
        try
        {
            IDfEnumeration referenceIds = operationNode.getReferenceObjectIds();
            // A null enumeration counts as no references.
            while (referenceIds != null && referenceIds.hasMoreElements())
            {
                IDfId referenceId = (IDfId)referenceIds.nextElement();
                IDfSysObject reference = (IDfSysObject)operationNode.getSession().getObject(referenceId);
                // A null reference is skipped, as is one whose remote id names another object.
                if (reference != null && objectId.equals(reference.getRemoteId()))
                    reference.refreshReference();
            }
        }
        catch (DfException e)
        {
            // A failure stops the remaining references of this node; it is reported, not thrown.
            reportError(1001, e);
        }
    }
}
