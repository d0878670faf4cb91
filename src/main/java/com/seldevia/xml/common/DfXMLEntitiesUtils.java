package com.seldevia.xml.common;

/**
 * Helpers for the entity and character references of XML text.
 */
public final class DfXMLEntitiesUtils {

    private DfXMLEntitiesUtils() {
    }

    /**
     * Replaces the predefined entity references (&amp;amp; &amp;lt; &amp;gt; &amp;quot;
     * &amp;apos;) and the character references (&amp;#N; &amp;#xH;) with the characters they
     * stand for; any other reference is left as it is.
     */
    public static String replaceCharReference(String s) {
        if (s == null || s.indexOf('&') < 0) {
            return s;
        }
        StringBuffer b = new StringBuffer(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            // An '&' with no ';' anywhere after it is copied as it is.
            int end = (c == '&') ? s.indexOf(';', i) : -1;
            if (end < 0) {
                b.append(c);
                i++;
                continue;
            }
            // The reference is everything up to the next ';': "&amp;" gives "amp", while "&a b;"
            // gives "a b", which matches nothing.
            String ref = s.substring(i + 1, end);
            String replacement = null;
            if (ref.equals("amp")) {
                replacement = "&";
            }
            else if (ref.equals("lt")) {
                replacement = "<";
            }
            else if (ref.equals("gt")) {
                replacement = ">";
            }
            else if (ref.equals("quot")) {
                replacement = "\"";
            }
            else if (ref.equals("apos")) {
                replacement = "'";
            }
            else if (ref.startsWith("#")) {
                try {
                    // Decimal or hex: "#65" and "#x41" both give 'A'.
                    int code = (ref.startsWith("#x") || ref.startsWith("#X"))
                        ? Integer.parseInt(ref.substring(2), 16) : Integer.parseInt(ref.substring(1));
                    // toChars gives a surrogate pair above U+FFFF and rejects out-of-range codes.
                    // Bad digits throw NumberFormatException, also an IllegalArgumentException.
                    replacement = new String(Character.toChars(code));
                }
                catch (IllegalArgumentException e) {
                    replacement = null;
                }
            }
            if (replacement == null) {
                // An unknown reference keeps its '&', and scanning resumes right after it, so the
                // rest is copied as text.
                b.append(c);
                i++;
            }
            else {
                b.append(replacement);
                i = end + 1;
            }
        }
        return b.toString();
    }
}
