package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;

/**
 * Populator that adds a virtual document: the object selected at its root node becomes a root
 * node of the operation, and the node tree builder adds its components below it for the
 * operations that take them (export, checkout). Any other input produces no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfVirtualDocumentPopulator extends DfPopulator
{
    public DfVirtualDocumentPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        if (!(newObject instanceof IDfVirtualDocument))
            return null;
        // Only the object selected at the root becomes the node; the components come from the node
        // tree builder.
        IDfSysObject rootObject = ((IDfVirtualDocument)newObject).getRootNode().getSelectedObject();
        // Unlike unsupported input, which gives null, a virtual document with no selected root
        // object fails the whole population.
        if (rootObject == null)
            throw new DfException("The virtual document has no object selected at its root");
        return getContext().getNodeTreeBuilder().add(rootObject);
    }
}
