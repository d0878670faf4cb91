package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;

/**
 * First step of predictive caching: finds the branch-office servers that the content of the
 * node's object is pushed to. An object without content (a folder, a contentless document) is
 * marked so and gets no servers.
 */
public class DfPredictiveCachingPreProcess extends DfNodeAction
{
    public DfPredictiveCachingPreProcess()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        DfPredictiveCachingOperationObject operationObject =
            (DfPredictiveCachingOperationObject)operationNode.getOperationObject();
        try
        {
            IDfSysObject object = operationNode.getObject();
            // A missing object and an object with zero pages both have no content to push.
            if (object == null || object.getPageCount() == 0)
            {
                operationObject.setContentUnavailable(true);
                // The list is cleared only together with the flag, and the later steps test the
                // flag before they read the list.
                operationObject.setDestinations(null);
                return;
            }
            operationObject.setDestinations(((DfPredictiveCachingOperation)getOperation()).getDestinations(object));
        }
        catch (DfException e)
        {
            // The error is reported as 1005 on this node; the flag and the server list stay as
            // they were.
            reportError(1005, e);
        }
    }
}
