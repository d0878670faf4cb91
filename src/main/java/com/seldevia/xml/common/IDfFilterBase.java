package com.seldevia.xml.common;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A SAX handler that passes events on; a parse error it reports stops the parse.
 */
public interface IDfFilterBase extends IDfHandlerBase {

    /** Stops the parse with the error's message and position. */
    public void reportError(SAXParseException exception) throws SAXException;
}
