package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.impl.INodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * A node action customizes what an operation step does with each node. The node it works on is
 * kept in its properties under the key <code>Node</code>; its operation is that node's operation.
 */
public abstract class DfNodeAction extends DfObject implements INodeAction, IDfModule
{
    /**
     * Executes the action on the node.
     */
    public abstract void execute(IDfOperationNode node) throws DfException;

    /**
     * Returns the node this action is assigned to, or null before setNode.
     */
    public IDfOperationNode getNode()
    {
        // Null before setNode.
        return (IDfOperationNode)m_properties.get("Node");
    }

    public void setNode(IDfOperationNode node)
    {
        // The node is held in shared properties, so an action used for several nodes works on the
        // last one set. Every execute calls setNode first for this reason.
        m_properties.put("Node", node);
    }

    /**
     * Returns the operation of the node this action is assigned to, or null without a node.
     */
    public IOperation getOperation() throws DfException
    {
        IOperationNode node = (IOperationNode)getNode();
        // Needs setNode first; without a node there is no operation.
        return node == null ? null : node.getOperationInternal();
    }

    /**
     * Reports an error of the operation on the node of this action; a null message is taken
     * from the error code.
     */
    protected void reportError(int errorCode, String message, IDfException exception) throws DfException
    {
        // Needs a node already set, since the operation is reached through it.
        getOperation().reportError(getNode(), errorCode, message, exception);
    }

    /**
     * Reports an error with the message of the error code, followed by that of the exception.
     */
    protected void reportError(int errorCode, IDfException exception) throws DfException
    {
        // The message of the code, then a space and the exception's message. For example, "Move
        // failed" and "no access" give "Move failed no access".
        String message = DfOperationError.getStringForErrorCode(errorCode);
        // Without an exception message, only the message of the code is used.
        if (exception != null && exception.getMessage() != null)
            message = message + " " + exception.getMessage();
        reportError(errorCode, message, exception);
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    /**
     * One set per action instance. It is exposed through getProperties, so a caller's "Node" entry
     * replaces the node.
     */
    protected final IDfProperties m_properties = new DfProperties();
}
