package com.seldevia.operations.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads Base64 text and writes the bytes it stands for. Line breaks and other white space in the
 * text are skipped; any other character outside the Base64 alphabet, or a wrong length or
 * padding, is a DfBase64FormatException.
 */
public class DfBase64Decoder
{
    /**
     * The caller owns both streams; process never closes them.
     */
    private final InputStream m_in;
    private final OutputStream m_out;

    public DfBase64Decoder(InputStream in, OutputStream out)
    {
        m_in = in;
        m_out = out;
    }

    /**
     * Decodes the text; processStream gives the bytes.
     */
    public DfBase64Decoder(String encodedData)
    {
        // ISO-8859-1 gives one byte for each char; a char it cannot map becomes '?', which lies
        // outside the Base64 alphabet and so fails the decode. A null text throws
        // NullPointerException.
        this(new ByteArrayInputStream(encodedData.getBytes(StandardCharsets.ISO_8859_1)), new ByteArrayOutputStream());
    }

    /**
     * Reads the input to its end and writes the decoded bytes; neither stream is closed.
     */
    public void process() throws IOException, DfBase64FormatException
    {
        // The whole text is buffered, because the decoder has to see all of it to check length and
        // padding.
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end; the buffer is never empty, so 0 does not occur.
        while ((n = m_in.read(buffer)) > 0)
        {
            for (int i = 0; i < n; i++)
            {
                byte b = buffer[i];
                // Only these four bytes are dropped, since the basic decoder rejects line breaks.
                // A form feed, for example, is kept and fails the decode.
                if (b != ' ' && b != '\t' && b != '\r' && b != '\n')
                    text.write(b);
            }
        }
        byte[] decoded;
        try
        {
            // "TWFu\r\nTWE=" decodes to the 5 bytes "ManMa". Empty input gives no bytes, and a
            // missing '=' is accepted.
            decoded = Base64.getDecoder().decode(text.toByteArray());
        }
        catch (IllegalArgumentException e)
        {
            // The unchecked error becomes the checked format error, so callers can tell it apart
            // from I/O failures.
            throw new DfBase64FormatException("Invalid Base64 data: " + e.getMessage(), e);
        }
        // Nothing is written until all of the input has decoded, so a bad input leaves m_out
        // untouched.
        m_out.write(decoded);
        m_out.flush();
    }

    /**
     * Decodes the text given to the constructor and returns the bytes.
     */
    public ByteArrayOutputStream processStream() throws IOException, DfBase64FormatException
    {
        // A second call finds the input used up and returns the same buffer unchanged.
        process();
        if (m_out instanceof ByteArrayOutputStream)
            return (ByteArrayOutputStream)m_out;
        throw new IOException("The decoded bytes went to the stream given");
    }
}
