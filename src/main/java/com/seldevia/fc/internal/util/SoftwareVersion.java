package com.seldevia.fc.internal.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A version number such as "6.5.0.033" or "1.8.0_292", compared part by part as numbers. Reading
 * stops at the first part that does not start with a digit, and text after the digits of a part
 * (such as "_292" or "  Linux.Oracle") is ignored. Missing parts count as zero, so "6.7" equals
 * "6.7.0".
 */
public class SoftwareVersion implements Comparable<SoftwareVersion> {
    private final String m_text;
    private final int[] m_parts;

    public SoftwareVersion(String version) {
        // Null is read as the empty version, which has no parts and so equals "0".
        m_text = (version == null) ? "" : version.trim();
        List<Integer> parts = new ArrayList<Integer>();
        // "1.8.0_292" gives the parts 1, 8 and 0, and reading stops at "_292".
        for (String part : m_text.split("\\.")) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            // A part without a leading digit ends the version: "6.x.1" gives 6.
            if (end == 0) {
                break;
            }
            // At most 9 digits are read, so the value fits an int: "1234567890" gives 123456789.
            parts.add(Integer.valueOf(part.substring(0, Math.min(end, 9))));
            if (end < part.length()) {
                break;
            }
        }
        m_parts = new int[parts.size()];
        for (int i = 0; i < m_parts.length; i++) {
            m_parts[i] = parts.get(i).intValue();
        }
    }

    /**
     * Returns the numeric parts joined by dots: "6.5.0.033  Linux.Oracle" gives "6.5.0.33".
     */
    public String getFormatted() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < m_parts.length; i++) {
            if (i > 0) {
                b.append('.');
            }
            b.append(m_parts[i]);
        }
        return b.toString();
    }

    public int compareTo(SoftwareVersion other) {
        // Parts compare as numbers, so 6.10 is greater than 6.9.
        int length = Math.max(m_parts.length, other.m_parts.length);
        for (int i = 0; i < length; i++) {
            int mine = (i < m_parts.length) ? m_parts[i] : 0;
            int theirs = (i < other.m_parts.length) ? other.m_parts[i] : 0;
            if (mine != theirs) {
                return (mine < theirs) ? -1 : 1;
            }
        }
        return 0;
    }

    public boolean equals(Object o) {
        return (o instanceof SoftwareVersion) && compareTo((SoftwareVersion) o) == 0;
    }

    public int hashCode() {
        int hash = 0;
        int last = m_parts.length;
        // Trailing zeros are dropped, so versions that compare equal, such as 6.7 and 6.7.0, hash
        // alike.
        while (last > 0 && m_parts[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            hash = 31 * hash + m_parts[i];
        }
        return hash;
    }

    public String toString() {
        // Returns the trimmed text, not the parsed parts.
        return m_text;
    }
}
