package com.seldevia.xml.common;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Opens XML files as character streams in the encoding that their byte order mark and XML
 * declaration give; the byte order mark itself is not passed on.
 */
public final class DfXMLObjectFactory {

    /** How many bytes are read ahead to find the XML declaration. */
    private static final int PROLOG_SIZE = 4096;

    private DfXMLObjectFactory() {
    }

    /** A reader of the file, whose encoding is detected first. */
    public static Reader getReader(String strFilePath) throws IOException, DfXMLDeclException {
        return getReader(strFilePath, null);
    }

    /** A reader of the file in the encoding given; detects it when encodingInfo is null. */
    public static Reader getReader(String strFilePath, DfEncodingInfo encodingInfo) throws IOException, DfXMLDeclException {
        // The buffer is as large as the look-ahead, so mark and reset stay within it.
        InputStream in = new BufferedInputStream(new FileInputStream(strFilePath), PROLOG_SIZE);
        try {
            in.mark(PROLOG_SIZE);
            byte[] prolog = new byte[PROLOG_SIZE];
            int n = 0;
            // Reads until 4096 bytes are in or the file ends. A short file gives fewer bytes, an
            // empty one none.
            for (int r = in.read(prolog, 0, PROLOG_SIZE); r > 0 && n < PROLOG_SIZE; r = in.read(prolog, n, PROLOG_SIZE - n)) {
                n += r;
            }
            // Back to the first byte, so the reader sees the whole file, byte order mark included.
            in.reset();
            byte[] buffer = new byte[n];
            System.arraycopy(prolog, 0, buffer, 0, n);
            if (encodingInfo == null) {
                encodingInfo = DfXMLEncodingDetector.determineEncoding(buffer);
            }
            // The declared encoding wins, then the byte order mark's, else UTF-8.
            String strEncoding = (encodingInfo.getMIMEEncoding() != null) ? encodingInfo.getMIMEEncoding()
                : (encodingInfo.getByteOrderMarkEncodingName() != null) ? encodingInfo.getByteOrderMarkEncodingName() : "UTF-8";
            Reader reader = new BufferedReader(new InputStreamReader(in, javaEncoding(strEncoding)));
            // The decoded mark arrives as U+FEFF and is dropped only when it is the first
            // character. Anything else is put back.
            if (encodingInfo.getHasByteOrderMark()) {
                reader.mark(1);
                if (reader.read() != '\uFEFF') {
                    reader.reset();
                }
            }
            return reader;
        }
        catch (IOException e) {
            // The stream is closed only on failure. On success the returned reader owns it.
            in.close();
            throw e;
        }
        catch (DfXMLDeclException e) {
            in.close();
            throw e;
        }
    }

    /** The Java name of an XML encoding name where they differ. */
    private static String javaEncoding(String strEncoding) {
        // Java has no UCS-4 names. UCS-4 with no byte order given is read as big-endian.
        if (strEncoding.equalsIgnoreCase("UCS-4-BE") || strEncoding.equalsIgnoreCase("UCS-4")) {
            return "UTF-32BE";
        }
        if (strEncoding.equalsIgnoreCase("UCS-4-LE")) {
            return "UTF-32LE";
        }
        return strEncoding;
    }
}
