package com.seldevia.xml.common;

/**
 * Reads the characters of an XML declaration from raw bytes before the encoding is known. The
 * declaration holds ASCII characters only, so each character is one unit of nBytes bytes whose
 * low byte (last for big endian, first for little endian) carries it.
 */
class XMLDeclReader {

    private final byte[] m_buffer;

    private final int m_nBytes;

    private final boolean m_bBigEndian;

    /**
     * Advances across calls, so each read continues where the last one stopped.
     */
    private int m_pos;

    XMLDeclReader(byte[] buffer, int start, int nBytes, boolean bBigEndian) {
        m_buffer = buffer;
        m_pos = start;
        m_nBytes = nBytes;
        m_bBigEndian = bBigEndian;
    }

    /** The next n characters; fewer (possibly "") at the end of the buffer. */
    String read(int n) {
        StringBuffer b = new StringBuffer(n);
        // A trailing part of a unit, fewer than m_nBytes bytes, is never read.
        for (int i = 0; i < n && m_pos + m_nBytes <= m_buffer.length; i++) {
            int low = m_bBigEndian ? m_pos + m_nBytes - 1 : m_pos;
            // The & 0xFF keeps bytes from 0x80 up positive. For example, UTF-16BE '<' is 00 3C and
            // is read at m_pos + 1 as 0x3C.
            b.append((char) (m_buffer[low] & 0xFF));
            m_pos += m_nBytes;
        }
        return b.toString();
    }
}
