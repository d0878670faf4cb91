package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;

/**
 * Last step of predictive caching: sends the messages still waiting in the operation's message
 * sender. The first node this step runs on sends them all; a failure to send is reported as an
 * error of the operation on that node.
 */
public class DfPredictiveCachingProcessErrorMessages extends DfNodeAction
{
    public DfPredictiveCachingProcessErrorMessages()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        // The node is set so that a failed flush can be reported against it.
        setNode(node);
        try
        {
            ((DfPredictiveCachingOperation)getOperation()).getMessageSender().flush();
        }
        catch (DfException e)
        {
            // A failed flush is reported as error 1005 on this node and is not thrown.
            reportError(1005, e);
        }
    }
}
