package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfId;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfDefaultElementActionFactory;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.DfXMLSerializer;
import com.seldevia.xml.common.IDfElementAction;

import java.io.Reader;
import java.util.Stack;

import org.apache.xml.serialize.OutputFormat;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds the node tree of an XML document being checked in: the document is parsed and written,
 * element by element, through the default element action into a DfNodeTreeBuilder, which makes
 * the nodes of the operation; the document's prolog (what precedes the root element) is kept
 * apart, and the tree is finished at the end of the document.
 */
public class DfBuildNodeFromXML {

    public DfBuildNodeFromXML() {
    }

    public void execute(DfOperationNode node) throws Exception {
        DfOperationObject operationObject = node.getOperationObject();
        DfEncodingInfo encodingInfo = operationObject.getEncodingInfo();
        String encoding = (encodingInfo == null || encodingInfo.getMIMEEncoding() == null)
            ? "UTF-8" : encodingInfo.getMIMEEncoding();
        String configLocator = operationObject.getXMLConfigLocator();

        IDfXMLUtils utils = new DfClientX().getXMLUtils();
        utils.setSession(node.getSession());
        DfApplication.App app = ((IDfXMLUtilsInternal) utils).getSerializedXMLApplication(new DfId(configLocator));

        DfNodeTreeBuilder builder = new DfNodeTreeBuilder((IOperationNode) node, encoding, configLocator, app);
        DfContextStack c = new DfContextStack();
        c.m_builder = builder;
        c.m_XMLWriter = builder;
        c.m_originalEncoding = encoding;
        c.m_hasBOM = encodingInfo != null && encodingInfo.getHasByteOrderMark();
        c.m_xmlConfigLocator = configLocator;
        OutputFormat format = new OutputFormat("xml", encoding, false);
        format.setOmitXMLDeclaration(true);
        format.setPreserveSpace(true);
        c.m_serializer = new DfXMLSerializer(builder, format, false);

        Handler handler = new Handler(c, builder);
        boolean validate = node.getOperation().getProperties().getBoolean("DTDValidation");
        XMLReader parser = DfParserFactory.newXMLReader(validate);
        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);
        parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        Reader reader = DfXMLObjectFactory.getReader(node.getFile().getFullPath(), encodingInfo);
        try {
            InputSource source = new InputSource(reader);
            source.setSystemId(node.getFile().getURI());
            parser.parse(source);
        }
        finally {
            reader.close();
        }
        builder.endDocument(c);
        builder.close();
    }

    /** Passes the events of the parse to the context stack, the element actions and the serializer. */
    private static class Handler extends DefaultHandler implements LexicalHandler {

        private final DfContextStack m_c;

        private final DfNodeTreeBuilder m_builder;

        private final Stack m_actions = new Stack();

        private boolean m_bInProlog = true;

        Handler(DfContextStack c, DfNodeTreeBuilder builder) {
            m_c = c;
            m_builder = builder;
        }

        public void startDocument() throws SAXException {
            m_builder.startProlog();
            m_c.m_serializer.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
            if (m_bInProlog) {
                m_builder.endProlog();
                m_bInProlog = false;
            }
            m_c.pushElement(new DfContextStack.ElementLevel(uri, localName, qName, new AttributesImpl(attrs), null));
            IDfElementAction action = new DfDefaultElementActionFactory().createAction();
            m_actions.push(action);
            try {
                action.start(m_c);
            }
            catch (SAXException e) {
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            try {
                ((IDfElementAction) m_actions.pop()).end(m_c);
            }
            catch (SAXException e) {
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
            m_c.popElement();
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
            if (!m_c.m_matcher.m_suppress_events) {
                m_c.m_serializer.characters(ch, start, length);
            }
        }

        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            characters(ch, start, length);
        }

        public void processingInstruction(String target, String data) throws SAXException {
            if (!m_c.m_matcher.m_suppress_events) {
                m_c.m_serializer.processingInstruction(target, data);
            }
        }

        public void comment(char[] ch, int start, int length) throws SAXException {
            if (!m_c.m_matcher.m_suppress_events) {
                m_c.m_serializer.comment(ch, start, length);
            }
        }

        public void startDTD(String name, String publicId, String systemId) {
        }

        public void endDTD() {
        }

        public void startEntity(String name) {
        }

        public void endEntity(String name) {
        }

        public void startCDATA() throws SAXException {
            m_c.m_serializer.startCDATA();
        }

        public void endCDATA() throws SAXException {
            m_c.m_serializer.endCDATA();
        }

        public void error(org.xml.sax.SAXParseException e) throws SAXException {
            throw e;
        }
    }
}
