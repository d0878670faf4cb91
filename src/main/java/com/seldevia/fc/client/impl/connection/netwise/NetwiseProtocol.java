package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.IntHolder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The encoding of the messages exchanged with the servers. A message is sent as a 4-byte big-endian
 * length followed by that many bytes. It starts with a header (request: sequence number, RPC id,
 * version, release and interface number; response: sequence number and status), followed by fields.
 * Each field starts with a one-byte tag: an integer is 4 bytes, a long 8, a boolean 1, a double 8, a
 * string or byte array a 4-byte length (-1 for null) and the bytes (UTF-8 for strings), an integer
 * array a 4-byte count and the integers, and an id its 16 characters.
 */
public final class NetwiseProtocol {
    /**
     * 4,194,304 bytes. This is the size of every message buffer, and receiveMessage rejects
     * anything longer.
     */
    public static final int MAX_MESSAGE_SIZE = 4 * 1024 * 1024;

    static final byte TAG_INTEGER = 1;
    static final byte TAG_LONG = 2;
    static final byte TAG_BOOLEAN = 3;
    static final byte TAG_DOUBLE = 4;
    static final byte TAG_STRING = 5;
    static final byte TAG_BYTE_ARRAY = 6;
    static final byte TAG_INTEGER_ARRAY = 7;
    static final byte TAG_ID = 8;

    /** The bytes a string field takes beyond its text: the tag and the length. */
    static final int STRING_FIELD_OVERHEAD = 5;

    private static final int ID_LENGTH = 16;

    private NetwiseProtocol() {
    }

    public static void serializeRequestHeader(ByteBuffer bb, int sequenceNumber, int rpcId, int version, int release, int inumber) {
        // Always 20 bytes, and the order of the five values is fixed.
        bb.putInt(sequenceNumber);
        bb.putInt(rpcId);
        bb.putInt(version);
        bb.putInt(release);
        bb.putInt(inumber);
    }

    /**
     * Reads a request header; a null holder skips its value.
     */
    public static void deserializeRequestHeader(ByteBuffer bb, IntHolder sequenceNumber, IntHolder rpcId, IntHolder version, IntHolder release, IntHolder inumber) throws ProtocolException {
        // The holders are in wire order. A null holder still uses up its 4 bytes.
        IntHolder[] holders = {sequenceNumber, rpcId, version, release, inumber};
        try {
            for (IntHolder holder : holders) {
                int value = bb.getInt();
                if (holder != null) {
                    holder.value = value;
                }
            }
        } catch (BufferUnderflowException e) {
            throw new ProtocolException("Truncated request header");
        }
    }

    public static void serializeResponseHeader(ByteBuffer bb, int sequenceNumber, int status) {
        bb.putInt(sequenceNumber);
        bb.putInt(status);
    }

    public static void serializeInteger(ByteBuffer bb, int value) {
        bb.put(TAG_INTEGER).putInt(value);
    }

    public static void serializeLong(ByteBuffer bb, long value) {
        bb.put(TAG_LONG).putLong(value);
    }

    public static void serializeBoolean(ByteBuffer bb, boolean value) {
        bb.put(TAG_BOOLEAN).put((byte) (value ? 1 : 0));
    }

    public static void serializeDouble(ByteBuffer bb, double value) {
        bb.put(TAG_DOUBLE).putDouble(value);
    }

    public static void serializeString(ByteBuffer bb, String value) {
        // A null string goes out with length -1, so the reader gets null back.
        byte[] bytes = value == null ? null : value.getBytes(StandardCharsets.UTF_8);
        serializeBytes(bb, TAG_STRING, bytes, bytes == null ? 0 : bytes.length);
    }

    public static void serializeByteArray(ByteBuffer bb, byte[] value, int length) {
        serializeBytes(bb, TAG_BYTE_ARRAY, value, length);
    }

    /**
     * Only the first length bytes of value are written, whatever the size of the array.
     */
    static void serializeBytes(ByteBuffer bb, byte tag, byte[] value, int length) {
        bb.put(tag);
        if (value == null) {
            bb.putInt(-1);
        } else {
            bb.putInt(length);
            bb.put(value, 0, length);
        }
    }

    public static void serializeIntegerArray(ByteBuffer bb, int[] values) {
        bb.put(TAG_INTEGER_ARRAY).putInt(values.length);
        for (int value : values) {
            bb.putInt(value);
        }
    }

    public static void serializeId(ByteBuffer bb, IDfId id) {
        // A null id goes out as DF_NULLID. Exactly 16 ASCII bytes are written, so text shorter
        // than 16 characters makes put throw.
        String text = (id == null ? DfId.DF_NULLID : id).getId();
        bb.put(TAG_ID).put(text.getBytes(StandardCharsets.US_ASCII), 0, ID_LENGTH);
    }

    public static int deserializeInteger(ByteBuffer bb) throws ProtocolException {
        byte tag = readTag(bb);
        try {
            // A long is accepted in place of an integer and cut to its low 32 bits: 4,294,967,297
            // reads as 1.
            if (tag == TAG_LONG) {
                return (int) bb.getLong();
            }
            checkTag(tag, TAG_INTEGER);
            return bb.getInt();
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    /**
     * Reads a long, or an integer, which some replies send in its place.
     */
    public static long deserializeLong(ByteBuffer bb) throws ProtocolException {
        byte tag = readTag(bb);
        try {
            // An integer is widened with its sign, so -1 stays -1.
            if (tag == TAG_INTEGER) {
                return bb.getInt();
            }
            checkTag(tag, TAG_LONG);
            return bb.getLong();
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    public static boolean deserializeBoolean(ByteBuffer bb) throws ProtocolException {
        checkTag(readTag(bb), TAG_BOOLEAN);
        try {
            // Any non-zero byte reads as true.
            return bb.get() != 0;
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    public static double deserializeDouble(ByteBuffer bb) throws ProtocolException {
        checkTag(readTag(bb), TAG_DOUBLE);
        try {
            return bb.getDouble();
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    public static String deserializeString(ByteBuffer bb) throws ProtocolException {
        checkTag(readTag(bb), TAG_STRING);
        byte[] bytes = readBytes(bb);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Reads a byte array; where the bytes are text (stringish), a string field is read as well.
     */
    public static byte[] deserializeByteArray(ByteBuffer bb, boolean stringish) throws ProtocolException {
        byte tag = readTag(bb);
        // A string tag is accepted only when stringish is set; otherwise the byte array tag is
        // required.
        if (!stringish || tag != TAG_STRING) {
            checkTag(tag, TAG_BYTE_ARRAY);
        }
        return readBytes(bb);
    }

    public static int[] deserializeIntegerArray(ByteBuffer bb) throws ProtocolException {
        checkTag(readTag(bb), TAG_INTEGER_ARRAY);
        try {
            int count = bb.getInt();
            // The count is checked against the bytes left before allocating, so a bogus count
            // cannot ask for a huge array.
            if (count < 0 || count > bb.remaining() / 4) {
                throw new ProtocolException("Bad integer array length " + count);
            }
            int[] values = new int[count];
            for (int i = 0; i < count; i++) {
                values[i] = bb.getInt();
            }
            return values;
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    public static DfId deserializeId(ByteBuffer bb) throws ProtocolException {
        checkTag(readTag(bb), TAG_ID);
        // Checked here so a short message gives a ProtocolException rather than a
        // BufferUnderflowException.
        if (bb.remaining() < ID_LENGTH) {
            throw truncated();
        }
        byte[] bytes = new byte[ID_LENGTH];
        bb.get(bytes);
        return new DfId(new String(bytes, StandardCharsets.US_ASCII));
    }

    /**
     * The text of the bytes (UTF-8), without the NUL that may end them.
     */
    public static String toString(byte[] bytes) {
        int length = bytes.length;
        // Only one trailing NUL is dropped; a NUL inside the bytes stays. An empty array gives an
        // empty string.
        if (length > 0 && bytes[length - 1] == 0) {
            length--;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(ByteBuffer bb) throws ProtocolException {
        try {
            int length = bb.getInt();
            // -1 alone means null; any other negative length is rejected below.
            if (length == -1) {
                return null;
            }
            // The length is checked against the bytes left before allocating.
            if (length < 0 || length > bb.remaining()) {
                throw new ProtocolException("Bad field length " + length);
            }
            byte[] bytes = new byte[length];
            bb.get(bytes);
            return bytes;
        } catch (BufferUnderflowException e) {
            throw truncated();
        }
    }

    private static byte readTag(ByteBuffer bb) throws ProtocolException {
        // Checked here so an empty remainder gives a ProtocolException, not a
        // BufferUnderflowException.
        if (!bb.hasRemaining()) {
            throw truncated();
        }
        return bb.get();
    }

    private static void checkTag(byte tag, byte expected) throws ProtocolException {
        if (tag != expected) {
            throw new ProtocolException("Expected field type " + expected + " but found " + tag);
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw truncated()" and the
     * compiler sees that the path ends there.
     */
    private static ProtocolException truncated() {
        return new ProtocolException("Message ends before the field");
    }
}
