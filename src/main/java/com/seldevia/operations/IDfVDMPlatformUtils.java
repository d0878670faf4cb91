/*
 * Of its eight methods, only copyFile declares the checked DfException, so callers of the others
 * need no handler for it.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * File utilities that depend on the client platform.
 */
public interface IDfVDMPlatformUtils
{
    int getAutorecFileTypeCode(String filePath);

    void setFileAttributes(String filePath, int attributes);

    int getFileAttributes(String filePath);

    void copyFile(String sourceFile, String destFile) throws DfException;

    /**
     * The event goes out with three data strings; the reply comes back as a boolean and the
     * responseMsg array.
     */
    boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1,
                      String data2, String data3, String[] responseMsg);

    boolean fileHasOLELinks(String sourceFile);

    String getCLSIDForFile(String filePath);

    String[][] getMappedDrivesToUNCPaths();
}
