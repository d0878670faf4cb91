package com.velbenia.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Path and stream helpers of the file transfer client.
 */
public final class FileUtils {
    private static final int BUFFER_SIZE = 8192;

    private FileUtils() {
    }

    /**
     * Joins a folder path and a name: with the local file separator for a local path, with '/' for
     * a path on the transfer server. No separator is doubled.
     */
    public static String getFilePath(String folderPath, String name, boolean local) {
        String separator = local ? File.separator : "/";
        // A null or empty folder gives the name alone, with no leading separator.
        if (folderPath == null || folderPath.length() == 0) {
            return name;
        }
        // A folder ending in '/' gets no further separator even for a local path. For example,
        // ("/in/", "a.txt", false) gives "/in/a.txt", and ("/in", "a.txt", false) gives the same.
        if (folderPath.endsWith("/") || folderPath.endsWith(separator)) {
            return folderPath + name;
        }
        return folderPath + separator + name;
    }

    /**
     * Returns the last name of a path, after its last '/' or '\'; a trailing separator is ignored.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = path;
        // Length 1 is kept, so "/" stays "/" and yields "". "a/b/" becomes "a/b" and yields "b".
        while (trimmed.length() > 1 && (trimmed.endsWith("/") || trimmed.endsWith("\\"))) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        int index = Math.max(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'));
        // With no separator the index is -1, and the whole path is the name.
        return trimmed.substring(index + 1);
    }

    /**
     * Copies everything from the input stream to the output stream and flushes it; neither stream
     * is closed.
     */
    public static void readStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // Flushed so that the bytes reach the output; closing both streams is left to the caller.
        out.flush();
    }
}
