/*
 * Declares operation-node methods marked for internal visibility on top of the public operation
 * node type, adding access to the internal node context, ignore flags and basic attributes.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;

@Visibility(visibility = VisibilityType.INTERNAL)
public interface IOperationNodeInternal extends IDfOperationNode
{
    INodeContextInternal getContext()
        throws DfException;

    boolean shouldIgnoreNodeActions();

    void setIgnoreNodeActions(boolean flag);

    /**
     * Unlike shouldIgnoreNodeActions, this check declares DfException, so callers must handle that
     * failure.
     */
    boolean shouldIgnoreNode()
        throws DfException;

    IDfBasicAttributes getBasicAttributes();
}
