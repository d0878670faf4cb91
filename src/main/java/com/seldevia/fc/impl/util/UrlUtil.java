package com.seldevia.fc.impl.util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * URL helpers.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * Decodes the %XX escapes of a URL text (UTF-8); a '+' stays a '+'.
     */
    public static String decode(String url) {
        try {
            // Escaping '+' first keeps URLDecoder from turning it into a space: "a+b%20c" gives
            // "a+b c".
            return URLDecoder.decode(url.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    /**
     * Returns the local file path of a file: URL, or null for a URL of another protocol.
     */
    public static String extractFilePath(URL url) {
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            // A URL that is no valid URI, or one that File(URI) rejects, falls back to its decoded
            // path text.
            return new File(url.toURI()).getPath();
        } catch (URISyntaxException e) {
            return decode(url.getPath());
        } catch (IllegalArgumentException e) {
            return decode(url.getPath());
        }
    }
}
