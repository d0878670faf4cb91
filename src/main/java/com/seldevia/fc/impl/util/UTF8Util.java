package com.seldevia.fc.impl.util;

/**
 * Lengths of strings in UTF-8.
 */
public final class UTF8Util {
    private UTF8Util() {
    }

    /**
     * Returns the number of bytes of the string in UTF-8.
     */
    public static int calculateEncodedLength(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            // A surrogate pair counts 4 bytes once, and its low half is skipped below. A lone
            // surrogate counts 3.
            length += encodedLength(value, i);
            if (Character.isHighSurrogate(value.charAt(i)) && i + 1 < value.length()
                    && Character.isLowSurrogate(value.charAt(i + 1))) {
                i++;
            }
        }
        return length;
    }

    /**
     * Returns how many characters from the start of the string fit into the given number of UTF-8
     * bytes (a surrogate pair is never split).
     */
    public static int calculateMaximumAllowedChars(String value, int maxBytes) {
        if (value == null) {
            return 0;
        }
        int bytes = 0;
        int i = 0;
        while (i < value.length()) {
            int charBytes = encodedLength(value, i);
            // Stops before the first character that would pass the limit, so a maxBytes of 0 or
            // less gives 0.
            if (bytes + charBytes > maxBytes) {
                break;
            }
            bytes += charBytes;
            boolean pair = Character.isHighSurrogate(value.charAt(i)) && i + 1 < value.length()
                    && Character.isLowSurrogate(value.charAt(i + 1));
            i += pair ? 2 : 1;
        }
        return i;
    }

    /**
     * 'A' is 1 byte, 'é' (U+00E9) is 2, '€' (U+20AC) is 3, and a surrogate pair is 4.
     */
    private static int encodedLength(String value, int index) {
        char c = value.charAt(index);
        if (c < 0x80) {
            return 1;
        }
        if (c < 0x800) {
            return 2;
        }
        if (Character.isHighSurrogate(c) && index + 1 < value.length() && Character.isLowSurrogate(value.charAt(index + 1))) {
            return 4;
        }
        return 3;
    }
}
