package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import java.io.File;

/**
 * Populator that adds a local file, given as an IDfFile, a File or a path, as a root node.
 * Directories are left to the directory populator; any other input produces no node.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfFilePopulator extends DfPopulator
{
    public DfFilePopulator()
    {
    }

    public IDfOperationNode process(Object newObject) throws DfException
    {
        IDfFile file = toFile(newObject);
        // Directories are turned away here and taken by DfDirectoryPopulator, so a path gives a
        // node from only one of the two. A path that does not exist is not a directory and still
        // passes here.
        if (file == null || new File(file.getFullPath()).isDirectory())
            return null;
        return ((IOperationNodeTreeBuilder)getContext().getNodeTreeBuilder()).add(file);
    }

    /**
     * The input as an IDfFile, or null when it names no file.
     */
    static IDfFile toFile(Object newObject) throws DfException
    {
        if (newObject instanceof IDfFile)
            return (IDfFile)newObject;
        // A File is made absolute now, so a relative File is resolved against the current working
        // directory at this point.
        if (newObject instanceof File)
            return new DfFile(((File)newObject).getAbsolutePath());
        // A path string is used exactly as given.
        if (newObject instanceof String)
            return new DfFile((String)newObject);
        return null;
    }
}
