package com.seldevia.xml.common;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;

/**
 * A handler of every event a SAX parser reports: content, DTD, lexical and declaration events,
 * entity resolution and errors. Custom validation code of an XML application implements it.
 */
public interface IDfHandlerBase extends ContentHandler, DTDHandler, EntityResolver, ErrorHandler, LexicalHandler,
    DeclHandler {
}
