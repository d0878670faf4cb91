package com.seldevia.xml.common;

/**
 * The encoding found for an XML file: from its XML declaration, and from its byte order mark if it
 * has one.
 */
public interface IDfEncodingInfo {

    /** The encoding's name as the XML declaration (or the byte order mark) gives it. */
    public String getMIMEEncoding();

    /**
     * When true, the reader drops the leading U+FEFF that the mark decodes to.
     */
    public boolean getHasByteOrderMark();

    /** The encoding the byte order mark stands for; null without one. */
    public String getByteOrderMarkEncodingName();
}
