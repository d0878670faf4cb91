/*
 * Gathers bytes in a growing array whose first m_length bytes are in use; toByteArray copies out
 * just those.
 */
package com.seldevia.fc.client.impl.connection.netwise;

import java.util.Arrays;

/**
 * Collects byte arrays, one after the other, into one.
 */
public final class ByteArrayBuilder {
    private byte[] m_bytes = new byte[1024];
    private int m_length;

    public ByteArrayBuilder() {
    }

    public void append(byte[] bytes) {
        append(bytes, 0, bytes.length);
    }

    public void append(byte[] bytes, int offset, int length) {
        if (m_length + length > m_bytes.length) {
            // The array doubles, or grows to exactly what is needed if that is more: 1000 bytes
            // used plus 3000 appended gives 4000, not 2048.
            m_bytes = Arrays.copyOf(m_bytes, Math.max(m_bytes.length * 2, m_length + length));
        }
        System.arraycopy(bytes, offset, m_bytes, m_length, length);
        m_length += length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(m_bytes, m_length);
    }
}
