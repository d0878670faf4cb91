package com.seldevia.operations.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Writes the bytes of an input stream to an output stream as Base64 text (RFC 2045 alphabet,
 * with padding, in lines of 76 characters separated by CRLF, as MIME has it).
 */
public class DfBase64Encoder
{
    private final InputStream m_in;
    private final OutputStream m_out;

    public DfBase64Encoder(InputStream in, OutputStream out)
    {
        m_in = in;
        m_out = out;
    }

    /**
     * Reads the input to its end and writes its Base64 text; neither stream is closed.
     */
    public void process() throws IOException
    {
        // The MIME encoder turns every 57 bytes into a line of 76 chars and puts no CRLF after the
        // last line. It closes what it wraps, hence the wrapper.
        OutputStream encoder = Base64.getMimeEncoder().wrap(new NonClosingOutputStream(m_out));
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end; empty input writes nothing.
        while ((n = m_in.read(buffer)) > 0)
            encoder.write(buffer, 0, n);
        // Close writes the last partial group with its padding, so 5 bytes come out as 8 chars
        // ending in one '='. Do not write after this.
        encoder.close();
        m_out.flush();
    }

    /**
     * Lets the encoder write its last characters on close without closing the stream below.
     */
    private static final class NonClosingOutputStream extends java.io.FilterOutputStream
    {
        NonClosingOutputStream(OutputStream out)
        {
            super(out);
        }

        /**
         * FilterOutputStream would pass the bytes on one at a time; this passes the whole block.
         */
        public void write(byte[] b, int off, int len) throws IOException
        {
            out.write(b, off, len);
        }

        /**
         * Flushes but keeps the stream below open, so m_out stays with the caller.
         */
        public void close() throws IOException
        {
            flush();
        }
    }
}
