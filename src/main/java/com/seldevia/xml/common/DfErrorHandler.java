package com.seldevia.xml.common;

import com.seldevia.fc.common.DfLogger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The error handler the XML support gives its parsers: warnings are logged, errors and fatal
 * errors stop the parse.
 */
public class DfErrorHandler implements ErrorHandler {

    public DfErrorHandler() {
    }

    public void warning(SAXParseException e) throws SAXException {
        // A warning is only logged, and the parse goes on.
        DfLogger.warn(this, getLocationString(e) + ": " + e.getMessage(), null, null);
    }

    public void error(SAXParseException e) throws SAXException {
        // Rethrowing stops the parse at the first recoverable error too, such as a validity error,
        // and not only at fatal ones.
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }

    /** Where the problem lies: the system id, line and column. */
    private static String getLocationString(SAXParseException e) {
        StringBuffer b = new StringBuffer();
        String systemId = e.getSystemId();
        if (systemId != null) {
            b.append(systemId);
        }
        // This gives, for example, "book.xml:12:5". Without a system id it is ":12:5", and SAX
        // gives -1 for an unknown line or column.
        b.append(':').append(e.getLineNumber()).append(':').append(e.getColumnNumber());
        return b.toString();
    }
}
