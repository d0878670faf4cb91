package com.seldevia.xml.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The encoding of XML content, as its byte order mark and XML declaration give it.
 */
public class DfXMLEncodingDetectorTest {

    /**
     * The mark bytes come first, then the text encoded in the given charset.
     */
    private static byte[] bytes(byte[] bom, String text, String charset) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bom);
        out.write(text.getBytes(charset));
        return out.toByteArray();
    }

    /**
     * No mark; as the whole input it also stands for empty content.
     */
    private static final byte[] NONE = {};

    @Test
    public void theDeclarationNamesTheEncodingOfADocumentWithoutBom() throws Exception {
        DfEncodingInfo info = DfXMLEncodingDetector.determineEncoding(
            bytes(NONE, "<?xml version=\"1.0\" encoding='ISO-8859-1'?><a/>", "ISO-8859-1"));
        assertEquals("ISO-8859-1", info.mimeEncoding);
        assertFalse(info.had_bom);
    }

    @Test
    public void theByteOrderMarkPicksTheLayoutOfTheDeclaration() throws Exception {
        // UCS-4 LE begins with the UTF-16 LE mark: the four-byte layout must win
        DfEncodingInfo info = DfXMLEncodingDetector.determineEncoding(bytes(new byte[] {-1, -2, 0, 0},
            "<?xml version=\"1.0\" encoding=\"UTF-32LE\"?><a/>", "UTF-32LE"));
        assertEquals("UTF-32LE", info.mimeEncoding);
        // The mark's name is reported apart from the declared encoding.
        assertEquals("UCS-4-LE", info.bomEncodingName);
        assertTrue(info.had_bom);

        // a declared UTF-16 takes its byte order from the mark
        info = DfXMLEncodingDetector.determineEncoding(bytes(new byte[] {-2, -1},
            "<?xml version=\"1.0\" encoding=\"UTF-16\"?><a/>", "UTF-16BE"));
        assertEquals("UTF-16BE", info.mimeEncoding);

        // a mark and no declaration: the mark names the encoding
        info = DfXMLEncodingDetector.determineEncoding(bytes(new byte[] {-17, -69, -65}, "<a/>", "UTF-8"));
        assertEquals("UTF-8", info.mimeEncoding);
        assertEquals("UTF-8", info.bomEncodingName);
    }

    @Test
    public void aDeclaredUtf16WithoutMarkTakesTheByteOrderOfTheDeclaration() throws Exception {
        // With no mark, the byte order is read from how the declaration's own bytes are laid out.
        DfEncodingInfo info = DfXMLEncodingDetector.determineEncoding(
            bytes(NONE, "<?xml version=\"1.0\" encoding=\"UTF-16\"?><a/>", "UTF-16LE"));
        assertEquals("UTF-16LE", info.mimeEncoding);
        assertFalse(info.had_bom);
    }

    @Test
    public void aDeclarationWithoutEncodingFallsBackToTheMarkOrToUtf8() throws Exception {
        // With neither mark nor named encoding, the result is UTF-8.
        assertEquals("UTF-8", DfXMLEncodingDetector.determineEncoding(
            bytes(NONE, "<?xml version=\"1.0\"?><a/>", "UTF-8")).mimeEncoding);
        assertEquals("UTF-16LE", DfXMLEncodingDetector.determineEncoding(
            bytes(new byte[] {-1, -2}, "<?xml version=\"1.0\"?><a/>", "UTF-16LE")).mimeEncoding);
        // UCS-4 needs a named encoding
        assertDeclError(bytes(new byte[] {0, 0, -2, -1}, "<?xml version=\"1.0\"?><a/>", "UTF-32BE"));
    }

    @Test
    public void badDeclarationsAndMarksAreRefused() throws Exception {
        // not "<?xml" after the first four bytes
        assertDeclError(bytes(NONE, "<?xmf version=\"1.0\"?><a/>", "UTF-8"));
        // never closed
        assertDeclError(bytes(NONE, "<?xml version=\"1.0\" encoding=\"UTF-8\"", "UTF-8"));
        // a UTF-16 BE mark before a UTF-16 LE declaration
        assertDeclError(bytes(new byte[] {-2, -1}, "<?xml version=\"1.0\" encoding=\"UTF-16\"?>", "UTF-16LE"));
        // wide characters with neither mark nor declaration
        assertDeclError(bytes(NONE, "<a/>", "UTF-16BE"));
        // nothing to tell the encoding by
        assertDeclError(NONE);
    }

    /**
     * Only DfXMLDeclException counts as refusal; any other exception fails the test.
     */
    private static void assertDeclError(byte[] buffer) {
        try {
            DfXMLEncodingDetector.determineEncoding(buffer);
            fail();
        } catch (DfXMLDeclException expected) {
        }
    }
}
