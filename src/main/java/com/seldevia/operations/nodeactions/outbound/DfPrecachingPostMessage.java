package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;

/**
 * Third step of predictive caching: hands the caching messages of the node's object (its
 * requests, for its servers) to the operation's message sender, which sends them in batches.
 */
public class DfPrecachingPostMessage extends DfNodeAction
{
    public DfPrecachingPostMessage()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        DfPredictiveCachingOperationObject operationObject =
            (DfPredictiveCachingOperationObject)operationNode.getOperationObject();
        // Objects the first step marked as having no content get no messages, and nothing is sent
        // for them.
        if (operationObject.isContentUnavailable())
            return;
        try
        {
            ((DfPredictiveCachingOperation)getOperation()).getMessageSender().send(operationObject);
        }
        catch (DfException e)
        {
            // A failed send is reported on this node as error 1005 and is not thrown out of
            // execute.
            reportError(1005, e);
        }
    }
}
