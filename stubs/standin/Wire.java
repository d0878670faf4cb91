/*
 * Stand-in for the docbroker and docbase servers, which can't be had here: the encoding of their
 * messages, as the client's wire layer (connection.netwise.NetwiseProtocol) writes and reads it.
 * A message is a 4-byte length and that many bytes: a header, then fields that each start with a
 * one-byte tag.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class Wire {
    static final int MAX_MESSAGE_SIZE = 4 * 1024 * 1024;
    static final byte INTEGER = 1, LONG = 2, BOOLEAN = 3, DOUBLE = 4, STRING = 5, BYTES = 6, INTEGER_ARRAY = 7, ID = 8;
    static final String NULL_ID = "0000000000000000";

    private final DataInputStream m_in;
    private final DataOutputStream m_out;
    private ByteBuffer m_message;
    private final ByteBuffer m_reply = ByteBuffer.allocate(MAX_MESSAGE_SIZE);

    Wire(DataInputStream in, DataOutputStream out) {
        m_in = in;
        m_out = out;
    }

    /** Reads the next message; returns false when the peer has closed the connection. */
    boolean receive() throws IOException {
        int length;
        try {
            length = m_in.readInt();
        } catch (java.io.EOFException e) {
            return false;
        }
        if (length < 0 || length > MAX_MESSAGE_SIZE) {
            throw new IOException("message length " + length + " out of range");
        }
        byte[] bytes = new byte[length];
        m_in.readFully(bytes);
        m_message = ByteBuffer.wrap(bytes);
        return true;
    }

    int readHeaderInt() {
        return m_message.getInt();
    }

    int readInt() throws IOException {
        byte tag = m_message.get();
        if (tag == LONG) {
            return (int) m_message.getLong();
        }
        expect(tag, INTEGER);
        return m_message.getInt();
    }

    boolean readBoolean() throws IOException {
        expect(m_message.get(), BOOLEAN);
        return m_message.get() != 0;
    }

    String readString() throws IOException {
        expect(m_message.get(), STRING);
        byte[] bytes = readBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The bytes of a string or byte array field. */
    byte[] readByteArray() throws IOException {
        byte tag = m_message.get();
        if (tag != STRING) {
            expect(tag, BYTES);
        }
        return readBytes();
    }

    int[] readIntArray() throws IOException {
        expect(m_message.get(), INTEGER_ARRAY);
        int[] values = new int[m_message.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = m_message.getInt();
        }
        return values;
    }

    String readId() throws IOException {
        expect(m_message.get(), ID);
        byte[] bytes = new byte[16];
        m_message.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    private byte[] readBytes() {
        int length = m_message.getInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        m_message.get(bytes);
        return bytes;
    }

    private static void expect(byte tag, byte expected) throws IOException {
        if (tag != expected) {
            throw new IOException("field type " + tag + " where " + expected + " was expected");
        }
    }

    Wire responseHeader(int sequenceNumber, int status) {
        m_reply.clear();
        m_reply.putInt(sequenceNumber).putInt(status);
        return this;
    }

    Wire requestHeader(int sequenceNumber, int rpcId) {
        m_reply.clear();
        m_reply.putInt(sequenceNumber).putInt(rpcId).putInt(3).putInt(5).putInt(769);
        return this;
    }

    Wire writeInt(int value) {
        m_reply.put(INTEGER).putInt(value);
        return this;
    }

    Wire writeLong(long value) {
        m_reply.put(LONG).putLong(value);
        return this;
    }

    Wire writeBoolean(boolean value) {
        m_reply.put(BOOLEAN).put((byte) (value ? 1 : 0));
        return this;
    }

    Wire writeDouble(double value) {
        m_reply.put(DOUBLE).putDouble(value);
        return this;
    }

    Wire writeString(String value) {
        return writeBytes(STRING, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    Wire writeByteArray(byte[] value) {
        return writeBytes(BYTES, value);
    }

    private Wire writeBytes(byte tag, byte[] value) {
        m_reply.put(tag);
        if (value == null) {
            m_reply.putInt(-1);
        } else {
            m_reply.putInt(value.length).put(value);
        }
        return this;
    }

    Wire writeIntArray(int[] values) {
        m_reply.put(INTEGER_ARRAY).putInt(values.length);
        for (int value : values) {
            m_reply.putInt(value);
        }
        return this;
    }

    Wire writeId(String id) {
        m_reply.put(ID).put((id == null ? NULL_ID : id).getBytes(StandardCharsets.US_ASCII), 0, 16);
        return this;
    }

    void send() throws IOException {
        m_out.writeInt(m_reply.position());
        m_out.write(m_reply.array(), 0, m_reply.position());
        m_out.flush();
    }
}
