package com.seldevia.fc.common;

/**
 * Facts about the platform the library runs on.
 */
public final class DfSystem {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private DfSystem() {
    }

    public static boolean isOSWindows() {
        // Case-insensitive prefix match, so "Windows 10" counts; a missing property gives false.
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }
}
