package com.seldevia.fc.client.impl.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The date format of the values exchanged with the server ("MM/dd/yyyy HH:mm:ss"). Parsing is
 * lenient: a date without a time, or in one of a few other common server layouts, is accepted
 * too; no text or "nulldate" gives null. Each thread has its own instance.
 */
public final class LenientDmclDateFormat {
    private static final String FORMAT_PATTERN = "MM/dd/yyyy HH:mm:ss";
    private static final String[] PARSE_PATTERNS = {
        "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy HH:mm", "MM/dd/yyyy", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd",
        "dd-MMM-yyyy HH:mm:ss", "dd-MMM-yyyy"
    };
    /**
     * SimpleDateFormat keeps parse state and is not thread-safe, so each thread gets its own
     * formats instead of sharing one set.
     */
    private static final ThreadLocal<LenientDmclDateFormat> s_instance = new ThreadLocal<LenientDmclDateFormat>() {
        protected LenientDmclDateFormat initialValue() {
            return new LenientDmclDateFormat();
        }
    };

    private final SimpleDateFormat m_format = new SimpleDateFormat(FORMAT_PATTERN);
    private final SimpleDateFormat[] m_parseFormats = new SimpleDateFormat[PARSE_PATTERNS.length];

    private LenientDmclDateFormat() {
        for (int i = 0; i < PARSE_PATTERNS.length; i++) {
            m_parseFormats[i] = new SimpleDateFormat(PARSE_PATTERNS[i]);
            // Strict parsing makes text meant for another layout fail here, so the next pattern is
            // tried instead of the text becoming a wrong date such as month 13.
            m_parseFormats[i].setLenient(false);
        }
    }

    public static LenientDmclDateFormat getInstance() {
        return s_instance.get();
    }

    public String format(Date date) {
        return m_format.format(date);
    }

    /**
     * Returns the date the text stands for, or null for no text or "nulldate"; other text that
     * is no date gives an IllegalArgumentException (DfTime then makes it the invalid date).
     */
    public Date parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("nulldate")) {
            return null;
        }
        for (SimpleDateFormat format : m_parseFormats) {
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            // Without the full-length check, a pattern matching only the start would win and drop
            // the rest; e.g. "01/02/2020 junk" would parse as a date.
            if (date != null && position.getIndex() == trimmed.length()) {
                return date;
            }
        }
        throw new IllegalArgumentException("Unrecognized date - " + text);
    }
}
