/*
 * Builds virtual document tree nodes; a containment node takes its document, its parent node (null
 * for the root) and the containment edge it stands for.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;

/**
 * Makes the nodes of virtual document trees.
 */
final class VDMFactory
{
    private VDMFactory()
    {
    }

    static IDfVirtualDocumentNode newContainmentNode(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode,
            IContainmentEdge containment)
    {
        return new ContainmentNode(vdoc, parentNode, containment);
    }
}
