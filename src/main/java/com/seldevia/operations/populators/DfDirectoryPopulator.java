package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import java.io.File;

/**
 * Populator that adds a local directory, given as an IDfFile, a File or a path, as a root node.
 * For an import the node tree builder adds the files and directories in it below it, to all
 * depths. Anything but a directory produces no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfDirectoryPopulator extends DfPopulator
{
    public DfDirectoryPopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        // Accepts an IDfFile, a File or a path string; anything else, null included, gives null.
        IDfFile file = DfFilePopulator.toFile(newObject);
        // A path that does not exist also fails isDirectory and produces no node.
        if (file == null || !new File(file.getFullPath()).isDirectory())
            return null;
        return ((IOperationNodeTreeBuilder)getContext().getNodeTreeBuilder()).add(file);
    }
}
