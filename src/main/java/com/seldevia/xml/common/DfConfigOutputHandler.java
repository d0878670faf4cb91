package com.seldevia.xml.common;

import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Where the XML support writes the document it processes: a character stream that knows the
 * document's encoding. The node tree builders extend it, so the document's text reaches them as
 * it is written.
 */
public abstract class DfConfigOutputHandler extends Writer {

    private final String m_encoding;

    /** encoding is the document's encoding as its XML declaration names it; null for none. */
    protected DfConfigOutputHandler(String encoding) {
        m_encoding = encoding;
    }

    /** The Java name of the document's encoding; null when it has none. */
    public String getJavaEncoding() {
        // An empty encoding counts as none.
        if (m_encoding == null || m_encoding.length() == 0) {
            return null;
        }
        // A supported name becomes Java's canonical name, for example "UTF8" gives "UTF-8"; an
        // unsupported name is returned unchanged.
        return Charset.isSupported(m_encoding) ? Charset.forName(m_encoding).name() : m_encoding;
    }

    /** Whether a date format (as SimpleDateFormat reads it) includes the time of day. */
    public static boolean isTimeSpecified(String dateFormat) {
        if (dateFormat == null) {
            return false;
        }
        for (int i = 0; i < dateFormat.length(); i++) {
            // Any such letter counts, even inside quoted literal text: "'Day' yyyy" gives true
            // because of the a.
            if ("HhKkmsSaZz".indexOf(dateFormat.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether a date format ends with a time zone (Z), which a value in GMT then fills. */
    public static boolean isTimeZoneSpecified(String dateFormat) {
        // A Z anywhere in the format counts; a lower-case z does not.
        return dateFormat != null && dateFormat.indexOf('Z') >= 0;
    }
}
