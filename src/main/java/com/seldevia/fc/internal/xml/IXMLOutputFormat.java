package com.seldevia.fc.internal.xml;

/**
 * How an IXMLSerializer writes a document.
 */
public interface IXMLOutputFormat {
    public void setEncoding(String encoding);

    /**
     * Sets the output method: "xml", "html" or "text".
     */
    public void setMethod(String method);

    /**
     * Each setter is passed unchanged to the Xerces OutputFormat in XMLUtilsFactory.
     */
    public void setIndenting(boolean indenting);

    public void setPreserveSpace(boolean preserveSpace);
}
