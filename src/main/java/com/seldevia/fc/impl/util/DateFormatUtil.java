package com.seldevia.fc.impl.util;

/**
 * Adjusts java.text.SimpleDateFormat patterns. Quoted text in a pattern is left alone.
 */
public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    /**
     * Adds seconds after the minutes of a pattern that shows minutes but no seconds:
     * "M/d/yy h:mm a" gives "M/d/yy h:mm:ss a".
     */
    public static String addSeconds(String pattern) {
        // Returned unchanged when seconds already appear outside quotes.
        if (pattern == null || indexOfUnquoted(pattern, 's', 0) >= 0) {
            return pattern;
        }
        int lastMinute = -1;
        // Seconds go after the last unquoted 'm', so "h:mm a" becomes "h:mm:ss a".
        for (int i = indexOfUnquoted(pattern, 'm', 0); i >= 0; i = indexOfUnquoted(pattern, 'm', i + 1)) {
            lastMinute = i;
        }
        // No minutes in the pattern, so there is nothing to attach seconds to.
        if (lastMinute < 0) {
            return pattern;
        }
        return pattern.substring(0, lastMinute + 1) + ":ss" + pattern.substring(lastMinute + 1);
    }

    /**
     * Shows the year with four digits: "M/d/yy" gives "M/d/yyyy".
     */
    public static String convertToFourDigitYear(String pattern) {
        if (pattern == null) {
            return null;
        }
        StringBuilder b = new StringBuilder(pattern.length() + 2);
        boolean quoted = false;
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            // Each quote flips the state and is itself copied below.
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && c == 'y') {
                int end = i;
                while (end < pattern.length() && pattern.charAt(end) == 'y') {
                    end++;
                }
                // Runs shorter than four become "yyyy", so "y" and "yy" alike; longer runs are
                // kept.
                b.append(end - i < 4 ? "yyyy" : pattern.substring(i, end));
                i = end;
                continue;
            }
            b.append(c);
            i++;
        }
        return b.toString();
    }

    /**
     * Scans from the start, not from 'from', so the quote state at 'from' is known.
     */
    private static int indexOfUnquoted(String pattern, char wanted, int from) {
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == wanted && i >= from) {
                return i;
            }
        }
        return -1;
    }
}
