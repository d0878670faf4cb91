package com.seldevia.xml.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Helpers of the handlers that process documents after an XML application's rules: turning the
 * URLs the parser reports into file paths.
 */
public class DfXMLConfigHandlerBase {

    protected DfXMLConfigHandlerBase() {
    }

    /**
     * The file path of a file URL ("file:/C:/a/b.xml" gives "C:/a/b.xml", "file:///a/b.xml" gives
     * "/a/b.xml"), with %-escapes decoded; anything else is returned as it is.
     */
    public static String getFilePathFromURL(String url) {
        // The scheme is matched ignoring case. A null or non-file URL comes back unchanged.
        if (url == null || !url.regionMatches(true, 0, "file:", 0, 5)) {
            return url;
        }
        String path = url.substring(5);
        while (path.startsWith("//")) {
            path = path.substring(1);
        }
        // a drive letter keeps no leading slash: /C:/a becomes C:/a
        if (path.length() > 2 && path.charAt(0) == '/' && path.charAt(2) == ':') {
            path = path.substring(1);
        }
        try {
            // The '+' is escaped first so it stays a plus. URLDecoder would otherwise turn it into
            // a space.
            return URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            return path;
        }
        catch (IllegalArgumentException e) {
            // A malformed %-escape leaves the whole path undecoded.
            return path;
        }
    }

    /** The path with the separators of Windows (backslashes) or of the other systems (slashes). */
    public static String switchFilePathSeparator(String path, boolean bWindows) {
        if (path == null) {
            return null;
        }
        return bWindows ? path.replace('/', '\\') : path.replace('\\', '/');
    }
}
