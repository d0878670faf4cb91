package com.seldevia.operations.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfCheckoutOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

/**
 * Locks repository objects and copies their content to local files, recording them as checked
 * out in the client registry.
 */
public class DfCheckoutOperation extends OutboundOperation implements IDfCheckoutOperationInternal
{
    /**
     * False by default, so this is off unless a caller turns it on.
     */
    private boolean m_suppressErrorForLockedContent;

    public DfCheckoutOperation()
    {
    }

    public IDfOperationNode createNode() throws DfException
    {
        // Every node of this operation is a DfCheckoutNode.
        return new DfCheckoutNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        // Every object of this operation is a DfCheckoutOperationObject.
        return new DfCheckoutOperationObject(this);
    }

    /**
     * Whether an object already locked by the user on this machine is taken without an error.
     */
    public void setSuppressErrorForLockedContent(boolean suppress)
    {
        m_suppressErrorForLockedContent = suppress;
    }

    public boolean shouldSuppressErrorForLockedContent()
    {
        return m_suppressErrorForLockedContent;
    }
}
