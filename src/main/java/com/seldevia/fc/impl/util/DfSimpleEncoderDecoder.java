/*
 * Converts objects to Base64 text and back. serializeObjectToString writes an object with Java
 * serialization and encodes the bytes, and deserializeObjectFromString decodes them and reads the
 * object back, so it accepts what the first method produces. Decoding uses the MIME decoder, which
 * also accepts text wrapped over several lines.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

/**
 * Base64 decoding, and objects turned into Base64 text (Java serialization) and back.
 */
public final class DfSimpleEncoderDecoder {
    private DfSimpleEncoderDecoder() {
    }

    /**
     * Decodes Base64 text; line breaks and other characters outside the Base64 alphabet are
     * skipped.
     */
    public static byte[] base64Decode(char[] encoded) {
        return Base64.getMimeDecoder().decode(new String(encoded));
    }

    public static String serializeObjectToString(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The cast throws ClassCastException for an object that is not Serializable. Closing the
        // stream before toByteArray flushes the bytes it still holds in its buffer.
        out.writeObject((Serializable) object);
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Object deserializeObjectFromString(String image) throws DfException {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, and a bad stream
            // header makes the ObjectInputStream constructor throw IOException. Both become a
            // DfException, as does a class that readObject cannot find.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new DfException("Unable to deserialize the object", e);
        } catch (ClassNotFoundException e) {
            throw new DfException("Unable to deserialize the object", e);
        } catch (IllegalArgumentException e) {
            throw new DfException("Unable to deserialize the object", e);
        }
    }
}
