/*
 * Gives access to a local file's path parts, each readable and settable on its own, along with
 * checks for existence and access, rename, delete and a URI form.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * A file on the local file system, named by directory, name and extension.
 */
public interface IDfFile
{
    String getName();

    void setName(String fileName);

    String getExtension();

    void setExtension(String newExtension);

    String getDirectory();

    void setDirectory(String dirPath);

    String getFullPath();

    void setFullPath(String filePath);

    String getSeparator();

    boolean exists();

    void renameTo(String newPath);

    String getURI() throws DfException;

    void setMacResourcePath(String macFilePath);

    String getMacResourcePath();

    void deleteFile();

    boolean canRead();

    boolean canWrite();
}
