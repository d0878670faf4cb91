package com.seldevia.operations;

/**
 * File utilities that depend on the client platform.
 */
public interface IDfVDMPlatformUtils
{
    int getAutorecFileTypeCode(String filePath);

    void setFileAttributes(String filePath, int attributes);

    int getFileAttributes(String filePath);

    void copyFile(String sourceFile, String destFile);
}
