package com.seldevia.fc.ni.operations;

/**
 * Native platform helpers for the virtual document operations, in the DfVDMPlatformUtils library.
 * Loading this class fails with an UnsatisfiedLinkError where the library is not installed.
 */
public class DfVDMPlatformUtilsJNI
{
    static
    {
        // Runs once when the class is initialised. The name is mapped to the platform file name,
        // e.g. DfVDMPlatformUtils.dll on Windows or libDfVDMPlatformUtils.so on Linux.
        System.loadLibrary("DfVDMPlatformUtils");
    }

    public DfVDMPlatformUtilsJNI()
    {
    }

    public native int getAutorecFileTypeCode(String filePath);

    public native void setFileAttributes(String filePath, int attributes);

    public native int getFileAttributes(String filePath);

    public native boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1,
                                    String data2, String data3, String[] responseMsg);

    public native void copyFile(String sourceFile, String destFile);

    public native boolean fileHasOLELinks(String sourceFile);

    public native String getCLSIDForFile2(String filePath);

    public native String[][] getMappedDrivesToUNCPaths();
}
