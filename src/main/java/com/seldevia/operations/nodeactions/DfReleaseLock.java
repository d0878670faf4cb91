package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Cancels the checkout of the object of the node: its lock is released and its changes are
 * dropped. The node is then recorded to be removed from the registry of checked out objects, and
 * its local file to be deleted unless the operation keeps local files.
 */
public class DfReleaseLock extends DfNodeAction
{
    public DfReleaseLock()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        try
        {
            IDfSysObject object = operationNode.getObject();
            // An object that is not checked out is left alone, with no registry or file change
            // recorded.
            if (object == null || !object.isCheckedOut())
                return;
            object.cancelCheckout();
            // The registry change is recorded on both the node and its operation object.
            operationNode.setUpdateRegistryType(2);
            operationNode.getOperationObject().setUpdateRegistryAction(2);
            // The cast assumes a cancel-checkout operation. The file is dropped only when the node
            // has one and local files are not kept.
            if (operationNode.getFile() != null && !((IDfCancelCheckoutOperation)operationNode.getOperation()).getKeepLocalFile())
            {
                operationNode.getOperationObject().setDeleteLocalFile(true);
                ((DfOperationNode)operationNode).addLocalFileForCleanup(operationNode.getFile());
            }
        }
        catch (DfException e)
        {
            // If cancelCheckout fails, no registry or file change is recorded.
            reportError(1013, e);
        }
    }
}
