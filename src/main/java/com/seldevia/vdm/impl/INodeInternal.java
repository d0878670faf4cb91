package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Node of a virtual document as the virtual document manager sees it.
 */
public interface INodeInternal extends IDfVirtualDocumentNode
{
    String getContainType() throws DfException;

    String getContainDesc() throws DfException;

    /**
     * Copy behavior of the containment above the node.
     */
    int getCopyBehavior() throws DfException;

    /**
     * Replaces the version the node stands for. Nothing is checked or worked out again here.
     */
    void setSelectedObject(ISysObject selectedObject) throws DfException;

    /**
     * Adds a component below this node, after insertAfterNode, or first when that is null.
     */
    IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding,
            boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc)
        throws DfException;
}
