package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import java.net.URL;

/**
 * Populator that turns a URL into a root node of the operation. Any other input produces no
 * node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfURLPopulator extends DfPopulator
{
    public DfURLPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        // Null fails instanceof as well, so it returns no node.
        if (!(newObject instanceof URL))
            return null;
        // The cast assumes the context's node factory implements IOperationNodeFactory.
        return ((IOperationNodeFactory)getContext().getNodeFactory()).newNode((URL)newObject);
    }
}
