package com.seldevia.fc.client.impl.connection.netwise;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes the text of a string builder into messages, as much as fits into each, so that text too long
 * for one message can be sent in pieces.
 */
public final class StringBuilderSerializer {
    private StringBuilder m_text;
    private int m_position;

    public StringBuilderSerializer() {
    }

    /**
     * Starts (again) from the beginning of the given text.
     */
    public void initialize(StringBuilder text) {
        m_text = text;
        m_position = 0;
    }

    /**
     * Writes, as one string field, as much of the remaining text as fits into the message.
     */
    public void serialize(ByteBuffer bb) {
        // Bytes left for text once the tag and the 4-byte length are written.
        int room = bb.remaining() - NetwiseProtocol.STRING_FIELD_OVERHEAD;
        int end = m_text.length();
        byte[] bytes = m_text.substring(m_position, end).getBytes(StandardCharsets.UTF_8);
        // If not even one character fits, an empty string field is written and the position does
        // not move.
        while (bytes.length > room && end > m_position) {
            // take back about as many characters as there are bytes too many, whole code points only
            end = Math.max(m_position, end - Math.max(1, (bytes.length - room) / 3));
            // An end on a low surrogate would split a pair, so it moves back one char to keep the
            // pair whole.
            if (end > m_position && Character.isLowSurrogate(m_text.charAt(end))) {
                end--;
            }
            bytes = m_text.substring(m_position, end).getBytes(StandardCharsets.UTF_8);
        }
        NetwiseProtocol.serializeBytes(bb, NetwiseProtocol.TAG_STRING, bytes, bytes.length);
        m_position = end;
    }

    public boolean isMore() {
        // False before initialize and after release.
        return m_text != null && m_position < m_text.length();
    }

    public void release() {
        m_text = null;
        m_position = 0;
    }
}
