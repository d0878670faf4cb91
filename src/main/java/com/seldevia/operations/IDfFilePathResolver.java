package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Resolves paths that an XML file names relative to its own location.
 */
public interface IDfFilePathResolver
{
    /**
     * @return the full path of relativePath taken from the directory of baseFilePath, or null
     *         when it cannot be made a local path
     */
    String resolvePath(String baseFilePath, String relativePath);

    /**
     * @return as resolvePath, but only when the file exists; else null
     */
    String resolvePathToFile(String baseFilePath, String relativePath) throws DfException;
}
