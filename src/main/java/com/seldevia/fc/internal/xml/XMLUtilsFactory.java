/*
 * Hands out JAXP parsers and serializers backed by Xerces, behind the library's own XML
 * interfaces. Each of the three getters returns a new object, so callers share no parser or
 * serializer state. A serializer is set up with a Format obtained from getXMLOutputFormat, passed
 * to setOutputFormat, and a stream passed to setOutputStream.
 */
package com.seldevia.fc.internal.xml;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Gives the XML parsers and serializers of the library: JAXP parsers and the Xerces serializer.
 */
public class XMLUtilsFactory {
    public XMLUtilsFactory() {
    }

    public IXMLParserFactory getParserFactory() {
        return new ParserFactory();
    }

    public IXMLSerializer getXMLSerializer() {
        return new Serializer();
    }

    public IXMLOutputFormat getXMLOutputFormat() {
        return new Format();
    }

    private static class ParserFactory implements IXMLParserFactory {
        public DocumentBuilder getDOMParser() {
            return getDOMParser(false);
        }

        public DocumentBuilder getDOMParser(boolean validating) {
            // A new factory for each call keeps builders independent. Namespace awareness is
            // always on; DTD validation is on only when asked for.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(validating);
            try {
                return factory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                // Turns the checked configuration failure into an unchecked one, since the
                // interface methods declare no exceptions.
                throw new IllegalStateException("No XML parser is available", e);
            }
        }

        public XMLReader getXMLReader() {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            try {
                // A SAXParser is built only to get its XMLReader. A SAXException while creating it
                // is reported the same way as a missing parser.
                return factory.newSAXParser().getXMLReader();
            } catch (ParserConfigurationException e) {
                throw new IllegalStateException("No XML parser is available", e);
            } catch (SAXException e) {
                throw new IllegalStateException("No XML parser is available", e);
            }
        }
    }

    private static class Format implements IXMLOutputFormat {
        /**
         * Each Format owns its own Xerces OutputFormat. The setters only forward to it, and
         * Serializer reads the field directly.
         */
        private final OutputFormat m_format = new OutputFormat();

        public void setEncoding(String encoding) {
            m_format.setEncoding(encoding);
        }

        public void setMethod(String method) {
            m_format.setMethod(method);
        }

        public void setIndenting(boolean indenting) {
            m_format.setIndenting(indenting);
        }

        public void setPreserveSpace(boolean preserveSpace) {
            m_format.setPreserveSpace(preserveSpace);
        }
    }

    private static class Serializer implements IXMLSerializer {
        private final XMLSerializer m_serializer = new XMLSerializer();

        public void setOutputFormat(IXMLOutputFormat format) {
            // Only a Format made by getXMLOutputFormat works here; any other IXMLOutputFormat
            // fails the cast with a ClassCastException.
            m_serializer.setOutputFormat(((Format) format).m_format);
        }

        public void setOutputStream(OutputStream out) {
            m_serializer.setOutputByteStream(out);
        }

        public void serialize(Element element) throws IOException {
            m_serializer.serialize(element);
        }
    }
}
