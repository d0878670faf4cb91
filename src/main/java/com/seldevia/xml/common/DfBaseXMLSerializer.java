package com.seldevia.xml.common;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;

import org.apache.xerces.xni.XMLAttributes;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Xerces' XML serializer with the hooks the XML support's serializers build on: the namespace
 * declarations pending for the next element pass through handlePrefixes before they are written,
 * and the output can be flushed between events.
 */
public class DfBaseXMLSerializer extends XMLSerializer {

    /** Whether the serializer writes a document on its way out of the repository. */
    protected boolean m_outboundMode;

    public DfBaseXMLSerializer() {
        super();
    }

    public DfBaseXMLSerializer(OutputFormat format) {
        super(format);
    }

    public DfBaseXMLSerializer(Writer writer, OutputFormat format) {
        super(writer, format);
    }

    public DfBaseXMLSerializer(OutputStream output, OutputFormat format) {
        super(output, format);
    }

    public void startElement(String namespaceURI, String localName, String rawName, Attributes attrs)
        throws SAXException {
        try {
            // The declarations pending for this element must pass through handlePrefixes before
            // super.startElement writes the start tag.
            handlePrefixes(_prefixes);
        }
        catch (IOException e) {
            // startElement may only throw SAXException, so an IOException from handlePrefixes is
            // wrapped.
            throw new SAXException(e);
        }
        super.startElement(namespaceURI, localName, rawName, attrs);
    }

    /**
     * Writes the start of an element whose attributes the parser also gave as xercesAttrs: an
     * attribute the parser added from a default of the DTD is not written.
     */
    public void startElement(String namespaceURI, String localName, String rawName, Attributes attrs,
                             XMLAttributes xercesAttrs) throws SAXException {
        // When either list is missing, every attribute is written as given.
        if (xercesAttrs != null && attrs != null) {
            AttributesImpl specified = new AttributesImpl();
            for (int i = 0; i < attrs.getLength(); i++) {
                int j = xercesAttrs.getIndex(attrs.getQName(i));
                // An attribute the parser's list does not know (j < 0) is kept. Only one it knows
                // and marks as not specified is dropped.
                if (j < 0 || xercesAttrs.isSpecified(j)) {
                    specified.addAttribute(attrs.getURI(i), attrs.getLocalName(i), attrs.getQName(i), attrs.getType(i),
                        attrs.getValue(i));
                }
            }
            // The filtered list is a new one, and the caller's attrs are left as they were.
            attrs = specified;
        }
        startElement(namespaceURI, localName, rawName, attrs);
    }

    /**
     * Sees the namespace declarations (URI to prefix) that the next element will write, and may
     * change them; this one leaves them as they are.
     */
    public void handlePrefixes(Hashtable prefixes) throws IOException {
    }

    /** Writes out what the printer holds. */
    public void flush() throws IOException {
        _printer.flush();
    }

    /** Writes a surrogate pair found in content. */
    protected void surrogates(int high, int low) throws IOException {
        surrogates(high, low, true);
    }
}
