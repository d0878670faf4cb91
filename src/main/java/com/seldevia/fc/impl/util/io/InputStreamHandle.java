package com.seldevia.fc.impl.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands out a stream so that closing it more than once is harmless: the underlying stream is
 * closed on the first close only.
 */
public class InputStreamHandle extends FilterInputStream {
    private boolean m_closed = false;

    public InputStreamHandle(InputStream in) {
        super(in);
    }

    /**
     * Closing is synchronized, so concurrent closes reach the underlying stream once. The flag is
     * set first, so a failing close is not retried.
     */
    public synchronized void close() throws IOException {
        if (!m_closed) {
            m_closed = true;
            super.close();
        }
    }
}
