package com.seldevia.xml.common;

/**
 * A failure while an XPath expression or a transformation runs, with the message and location the
 * processor reported.
 */
public class DfTransformerException extends Exception {

    /**
     * Only a message is kept; no cause is chained.
     */
    public DfTransformerException(String message) {
        super(message);
    }
}
