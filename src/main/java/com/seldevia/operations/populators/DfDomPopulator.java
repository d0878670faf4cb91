package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import org.w3c.dom.Document;

/**
 * Populator that turns a DOM document into a root node of the operation. Any other input produces
 * no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfDomPopulator extends DfPopulator
{
    public DfDomPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        // Null fails instanceof too, so it produces no node.
        if (!(newObject instanceof Document))
            return null;
        // The cast assumes the context's node factory implements IOperationNodeFactory.
        return ((IOperationNodeFactory)getContext().getNodeFactory()).newNode((Document)newObject);
    }
}
