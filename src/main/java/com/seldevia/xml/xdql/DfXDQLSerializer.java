/*
 * Lets the result document of a DQL query be written either to a character writer or to a byte
 * stream, each with the given output format.
 */
package com.seldevia.xml.xdql;

import com.seldevia.xml.common.DfBaseXMLSerializer;

import java.io.OutputStream;
import java.io.Writer;

import org.apache.xml.serialize.OutputFormat;

/**
 * Writes the document of a DQL query's result.
 */
public class DfXDQLSerializer extends DfBaseXMLSerializer {

    public DfXDQLSerializer(Writer writer, OutputFormat format) {
        super(writer, format);
    }

    public DfXDQLSerializer(OutputStream output, OutputFormat format) {
        super(output, format);
    }
}
