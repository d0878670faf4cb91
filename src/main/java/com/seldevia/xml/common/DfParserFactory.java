package com.seldevia.xml.common;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Makes the XML parsers and empty documents that the XML support uses, all from the JAXP
 * factories, so that every part of it parses the same way.
 */
public final class DfParserFactory {

    private DfParserFactory() {
    }

    /** A namespace-aware DOM parser that does not validate. */
    public static DocumentBuilder newDOMParser() {
        return newDOMParser(false, true);
    }

    public static DocumentBuilder newDOMParser(boolean bValidating, boolean bNamespaceAware) {
        // A new factory on each call, so the validating and namespace settings never carry over to
        // another parser.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(bValidating);
        factory.setNamespaceAware(bNamespaceAware);
        try {
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e) {
            // A parser with these settings cannot be built here. The failure becomes unchecked so
            // callers need not declare it.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** A new, empty DOM document. */
    public static Document newDocument() {
        // Each call builds a parser only to create the document, so the document belongs to no
        // parse.
        return newDOMParser().newDocument();
    }

    /** A namespace-aware SAX parser that does not validate. */
    public static XMLReader newXMLReader() {
        return newXMLReader(false);
    }

    /** A namespace-aware SAX parser; with bValidation it validates against the document's DTD. */
    public static XMLReader newXMLReader(boolean bValidation) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(bValidation);
        try {
            // Only the reader is kept. The SAXParser made for this call is not.
            return factory.newSAXParser().getXMLReader();
        }
        catch (ParserConfigurationException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (SAXException e) {
            // A SAXException here comes from building the parser, such as a feature the
            // implementation lacks, not from parsing.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
