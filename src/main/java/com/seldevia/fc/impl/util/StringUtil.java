package com.seldevia.fc.impl.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Small string helpers.
 */
public final class StringUtil {
    public static final String EMPTY_STRING = "";

    private StringUtil() {
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Returns null for the empty string, else the string itself.
     */
    public static String emptyToNull(String s) {
        return isEmptyOrNull(s) ? null : s;
    }

    /**
     * Returns the empty string for null, else the string itself.
     */
    public static String nullToEmpty(String s) {
        return s == null ? EMPTY_STRING : s;
    }

    /**
     * Parses a decimal integer; null or blank text gives 0.
     */
    public static int getInt(String s) {
        if (s == null) {
            return 0;
        }
        String trimmed = s.trim();
        if (trimmed.length() == 0) {
            return 0;
        }
        // Only null and blank text map to 0; any other text that is not a decimal int, or is
        // beyond int range, throws NumberFormatException.
        return Integer.parseInt(trimmed);
    }

    /**
     * Tells whether the text is a non-empty run of decimal digits.
     */
    public static boolean isPositiveInteger(String s) {
        // Zero and leading zeros pass, so "0" and "007" give true. No sign is allowed, and the
        // digits may be too many for an int.
        if (isEmptyOrNull(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit also accepts the digits of other scripts, not only '0' to '9'.
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits comma-separated text into its trimmed, non-empty values; null or empty text gives an
     * empty list.
     */
    public static List<String> extractCommaSeparatedValues(String s) {
        List<String> values = new ArrayList<String>();
        if (isEmptyOrNull(s)) {
            return values;
        }
        // Empty parts are skipped below, so " a, ,b," gives [a, b].
        for (String part : s.split(",")) {
            String value = part.trim();
            if (value.length() > 0) {
                values.add(value);
            }
        }
        return values;
    }
}
