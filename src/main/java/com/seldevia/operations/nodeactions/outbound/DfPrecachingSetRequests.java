package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;

/**
 * Second step of predictive caching: records the requests through which the branch-office
 * servers fetch the primary content of the node's object. Objects without content or without
 * servers to push to get none.
 */
public class DfPrecachingSetRequests extends DfNodeAction
{
    public DfPrecachingSetRequests()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        DfPredictiveCachingOperationObject operationObject =
            (DfPredictiveCachingOperationObject)operationNode.getOperationObject();
        // The flag is tested first because the first step sets the server list to null together
        // with it; isEmpty is then never called on that null.
        if (operationObject.isContentUnavailable() || operationObject.getDestinations().isEmpty())
            return;
        try
        {
            IDfSysObject object = operationNode.getObject();
            // Requests are for page 0 of the object's own content type with an empty page
            // modifier, which is its primary content.
            operationObject.setAcsRequests(object.getContentType(), 0, "");
        }
        catch (DfException e)
        {
            reportError(1005, e);
        }
    }
}
