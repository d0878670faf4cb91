package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

/**
 * Lock action of a batch checkout (an operation with the <code>BatchOperation</code> property):
 * every object of the batch is locked once, whether it was added as a root or reached below
 * another one, and however many nodes reach it. The nodes of a locked object are recorded in the
 * registry of checked out objects; an object locked by someone else is only viewed, its file made
 * read-only. Outside a batch operation it does nothing.
 */
public class DfBatchCheckoutNodeAction extends DfNodeAction
{
    public DfBatchCheckoutNodeAction()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfOutboundOperationNode outboundNode = (DfOutboundOperationNode)getNode();
        if (!((DfOperation)outboundNode.getOperation()).isBatchOperation())
            return;
        IDfId objectId = outboundNode.getObjectId();
        if (objectId == null || objectId.isNull())
            return;
        DfOutboundOperationObject operationObject = (DfOutboundOperationObject)outboundNode.getOperationObject();
        try
        {
            // The flag is kept on the operation object rather than the node, so the object is
            // locked once however many nodes reach it.
            if (!operationObject.isLockedByOperation())
            {
                IDfSysObject object = outboundNode.getObject();
                // Fetched again, so that the lock owner read next is current.
                object.fetch(null);
                String lockOwner = object.getLockOwner();
                // Any non-empty lock owner counts, whoever it is; the node is reported and its
                // file made read-only.
                if (lockOwner != null && lockOwner.length() > 0)
                {
                    outboundNode.setUpdateRegistryType(1);
                    outboundNode.setUpdateRegistryAction(1);
                    outboundNode.markFileReadOnly(true);
                    reportError(1045, null, null);
                    return;
                }
                IDfId checkedOutId = object.checkoutEx(null, null, null);
                // When the version locked is not this object, the lock is undone and the node
                // reported.
                if (!checkedOutId.equals(object.getObjectId()))
                {
                    object.cancelCheckout();
                    throw new DfException("Could not check out " + object.getObjectName()
                        + ": the object is an older version; check out its current version");
                }
                operationObject.setLockedByOperation(true);
            }
            // Reached both after a fresh lock and when an earlier node already locked the object,
            // so every node of it is recorded.
            outboundNode.setUpdateRegistryType(2);
            outboundNode.setUpdateRegistryAction(1);
        }
        catch (DfException e)
        {
            reportError(1001, e);
        }
    }
}
