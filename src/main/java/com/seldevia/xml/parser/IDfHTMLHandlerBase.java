package com.seldevia.xml.parser;

import org.xml.sax.SAXException;

/**
 * Receives the tokens of an HTML document from DfHTMLDriver, between the start and the end of
 * the document.
 */
public interface IDfHTMLHandlerBase {

    public void startDocument() throws SAXException;

    /**
     * Called for each non-null token, in document order, between startDocument and endDocument.
     */
    public void transmitToken(DfToken token) throws SAXException;

    public void endDocument() throws SAXException;

    /** The link to write in place of a URL the document holds. */
    public char[] translateLink(char[] arrURL);
}
