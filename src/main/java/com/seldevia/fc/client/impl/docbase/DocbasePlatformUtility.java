package com.seldevia.fc.client.impl.docbase;

/**
 * The number the client sends for its operating system family (PLATFORM_ENUM).
 */
public final class DocbasePlatformUtility
{
    private DocbasePlatformUtility()
    {
    }

    /**
     * 1 for Windows, 3 for Mac OS, 2 for the Unix family and anything else.
     */
    public static int getPlatformId()
    {
        // A missing property reads as empty and gives UNIX. Lower-casing lets names such as
        // "Windows ..." or "Mac OS X" match.
        String os = System.getProperty("os.name", "").toLowerCase();
        if (os.startsWith("windows"))
            return WINDOWS;
        if (os.startsWith("mac"))
            return MAC;
        return UNIX;
    }

    /**
     * These are the numbers the server expects and must not be renumbered.
     */
    private static final int WINDOWS = 1;
    private static final int UNIX = 2;
    private static final int MAC = 3;
}
