package com.seldevia.fc.internal.xml;

import javax.xml.parsers.DocumentBuilder;

import org.xml.sax.XMLReader;

/**
 * Makes XML parsers. Each call gives a new parser, which must not be shared between threads.
 */
public interface IXMLParserFactory {
    /**
     * Returns a namespace-aware DOM parser that does not validate.
     */
    public DocumentBuilder getDOMParser();

    /**
     * Returns a namespace-aware DOM parser that validates against the document's DTD when asked to.
     */
    public DocumentBuilder getDOMParser(boolean validating);

    /**
     * Returns a namespace-aware SAX parser.
     */
    public XMLReader getXMLReader();
}
