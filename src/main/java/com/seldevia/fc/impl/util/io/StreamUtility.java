package com.seldevia.fc.impl.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class StreamUtility {
    /**
     * Each read takes up to 64 KiB.
     */
    private static final int BUFFER_SIZE = 65536;

    private StreamUtility() {
    }

    /**
     * Copies everything from the input stream to the output stream, then closes the streams that
     * are to be closed (also when the copy fails).
     */
    public static void copyContents(InputStream in, OutputStream out, boolean closeInput, boolean closeOutput)
            throws IOException {
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            // A read may fill only part of the buffer, so only count bytes are written. A count of
            // -1 ends the copy.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } finally {
            try {
                if (closeOutput) {
                    out.close();
                }
            } finally {
                if (closeInput) {
                    in.close();
                }
            }
        }
    }
}
