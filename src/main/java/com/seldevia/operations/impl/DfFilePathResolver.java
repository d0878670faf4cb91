package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFilePathResolver;
import java.io.File;
import java.io.IOException;

/**
 * The default path resolver: a relative path is taken from the directory of the base file, an
 * absolute path stays as it is, and "file:" URLs are turned into paths. Other URLs (http, ...)
 * are no local paths and give null.
 */
public class DfFilePathResolver implements IDfFilePathResolver
{
    private static final DfFilePathResolver s_instance = new DfFilePathResolver();

    public static IDfFilePathResolver getInstance()
    {
        return s_instance;
    }

    public String resolvePath(String baseFilePath, String relativePath)
    {
        if (relativePath == null || relativePath.length() == 0)
            return null;
        String path = relativePath;
        // The scheme is matched in any case, so "FILE:" works too.
        if (path.regionMatches(true, 0, "file:", 0, 5))
        {
            path = path.substring(5);
            while (path.startsWith("///"))
                path = path.substring(2);
            if (path.length() > 2 && path.charAt(0) == '/' && path.charAt(2) == ':')
                path = path.substring(1);
        }
        else if (path.indexOf("://") > 0)
        {
            return null;
        }
        File file = new File(path);
        if (!file.isAbsolute())
        {
            // A relative path needs a base file. Base "/d/a.xml" with "b.xml" gives "/d/b.xml". A
            // base with no directory part resolves against the working directory.
            if (baseFilePath == null)
                return null;
            File baseDir = new File(baseFilePath).getParentFile();
            file = new File(baseDir, path);
        }
        try
        {
            // The canonical path resolves "." and "..". If it fails with an I/O error, the
            // absolute path is returned instead.
            return file.getCanonicalPath();
        }
        catch (IOException e)
        {
            return file.getAbsolutePath();
        }
    }

    public String resolvePathToFile(String baseFilePath, String relativePath) throws DfException
    {
        String path = resolvePath(baseFilePath, relativePath);
        // Unlike resolvePath, this gives null when nothing exists at the path.
        if (path != null && new File(path).exists())
            return path;
        return null;
    }
}
