package com.seldevia.xml.parser;

import com.seldevia.xml.common.DfConfigOutputHandler;

/**
 * An HTML handler that writes the document it receives, processed after an XML application's
 * rules, to an output handler.
 */
public interface IDfHTMLConfigHandler extends IDfHTMLHandlerBase {

    /**
     * The output handler that receives the processed document.
     */
    public void setXMLWriter(DfConfigOutputHandler writer);
}
