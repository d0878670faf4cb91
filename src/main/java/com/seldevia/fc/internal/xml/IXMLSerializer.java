package com.seldevia.fc.internal.xml;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Element;

/**
 * Writes DOM trees as text.
 */
public interface IXMLSerializer {
    /**
     * The format must come from XMLUtilsFactory.getXMLOutputFormat. Set the format and the stream
     * before calling serialize.
     */
    public void setOutputFormat(IXMLOutputFormat format);

    public void setOutputStream(OutputStream out);

    /**
     * Writes the element and everything below it to the output stream.
     */
    public void serialize(Element element) throws IOException;
}
