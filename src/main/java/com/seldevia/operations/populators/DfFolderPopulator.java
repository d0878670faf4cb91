package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;

/**
 * Populator that adds a folder (or cabinet) as a root node. The node tree builder adds the
 * contents of the folder below it, to all depths, for the operations that take them (copy,
 * export, deep delete). Any other input produces no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfFolderPopulator extends DfPopulator
{
    public DfFolderPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        // Null fails instanceof as well, so it returns no node.
        if (!(newObject instanceof IDfFolder))
            return null;
        // The cast selects the folder form of add, which brings the folder contents along.
        return getContext().getNodeTreeBuilder().add((IDfFolder)newObject);
    }
}
