package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;

/**
 * Populator that adds a repository object as a root node through the context's node tree builder,
 * which brings along what the operation takes with it (folder contents, virtual document
 * components). Any other input produces no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfSysObjectPopulator extends DfPopulator
{
    public DfSysObjectPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        // Null fails instanceof as well, so it returns no node.
        if (!(newObject instanceof IDfSysObject))
            return null;
        // The cast selects the IDfSysObject form of add.
        return getContext().getNodeTreeBuilder().add((IDfSysObject)newObject);
    }
}
