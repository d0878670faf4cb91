/*
 * Checks that DfXMLSerializer, fed a hand-built sequence of SAX events, escapes text and declares
 * only the x prefix of the two mapped. It also checks that a character outside the BMP comes out
 * as one numeric reference and that an unpaired surrogate is rejected.
 */
package com.seldevia.xml.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.xml.serialize.OutputFormat;
import org.junit.Test;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Documents written from SAX events by the XML support's serializer.
 */
public class DfXMLSerializerTest {

    /**
     * Writes one doc element with attribute a="1" around the given text. Both prefixes are mapped
     * before startElement, so any declarations they produce belong to doc. The XML declaration is
     * omitted, so the result starts at the tag.
     */
    private static String write(String text) throws Exception {
        StringWriter out = new StringWriter();
        OutputFormat format = new OutputFormat("xml", "UTF-8", false);
        format.setOmitXMLDeclaration(true);
        DfXMLSerializer serializer = new DfXMLSerializer(out, format, false);
        serializer.startDocument();
        serializer.startPrefixMapping("df", "http://www.seldevia.com");
        serializer.startPrefixMapping("x", "urn:x");
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute("", "a", "a", "CDATA", "1");
        serializer.startElement("", "doc", "doc", attrs);
        serializer.characters(text.toCharArray(), 0, text.length());
        serializer.endElement("", "doc", "doc");
        serializer.endDocument();
        return out.toString();
    }

    @Test
    public void textIsEscapedAndTheProductNamespaceIsNotDeclared() throws Exception {
        // Of the two mappings only x is declared, after the element's own attribute, and < and &
        // in the text become entity references.
        assertEquals("<doc a=\"1\" xmlns:x=\"urn:x\">a &lt; b &amp; c</doc>", write("a < b & c"));
    }

    @Test
    public void surrogatePairsPassAndALoneHalfIsAnError() throws Exception {
        // U+1D11E takes two UTF-16 chars; the expected output has one hex reference for the whole
        // code point, not one per half.
        String pair = new String(Character.toChars(0x1D11E));
        assertTrue(write("g" + pair).endsWith(">g&#x1d11e;</doc>"));
        try {
            // A high surrogate with no low half after it: either checked exception passes, while
            // no exception reaches fail and its AssertionError is not caught.
            write("g\uD834");
            fail();
        } catch (IOException expected) {
        } catch (SAXException expected) {
        }
    }
}
