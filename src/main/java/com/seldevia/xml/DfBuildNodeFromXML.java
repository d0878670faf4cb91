/*
 * Turns one XML file into its operation's node tree in a single SAX pass. execute builds one
 * DfContextStack that the handler, the rule matcher and the serializer share, with the builder
 * acting as both the tree builder and the writer the serialized text goes to. It registers the
 * document as the root chunk, located at the destination folder, and then parses through Handler.
 * Handler forwards parse events and keeps the prolog and DTD out of element handling. After the
 * parse, the builder finishes the tree; for an inbound node that had chunks taken out, the
 * remaining text becomes the node's content.
 */
package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.DfXMLRootChunk;
import com.seldevia.xml.common.DfXMLSerializer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;

import org.apache.xml.serialize.OutputFormat;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds the node tree of an XML document being checked in: the document is parsed and, element
 * by element, the rules of its XML application are applied to it (DfMatcher: chunks, links and
 * base64 content, with the default element action writing each element into a DfNodeTreeBuilder,
 * which makes the nodes of the operation); entities get the application's entity actions. The
 * document's prolog (what precedes the root element) is kept apart, and the tree is finished at
 * the end of the document: when chunks were taken out of the document, what is left of it (with
 * the references to the chunks) becomes the content of the document's node.
 */
public class DfBuildNodeFromXML {

    public DfBuildNodeFromXML() {
    }

    public void execute(DfOperationNode node) throws Exception {
        DfOperationObject operationObject = node.getOperationObject();
        DfEncodingInfo encodingInfo = operationObject.getEncodingInfo();
        // Without encoding info, or without a MIME encoding in it, UTF-8 is assumed. The same name
        // is given to the builder, the context stack and the serializer's output format.
        String encoding = (encodingInfo == null || encodingInfo.getMIMEEncoding() == null)
            ? "UTF-8" : encodingInfo.getMIMEEncoding();
        String configLocator = operationObject.getXMLConfigLocator();

        IDfXMLUtils utils = new DfClientX().getXMLUtils();
        utils.setSession(node.getSession());
        // The node's config locator is read as an object id, so execute needs it to be set; the
        // cast gives access to loading the serialized application.
        DfApplication.App app = ((IDfXMLUtilsInternal) utils).getSerializedXMLApplication(new DfId(configLocator));

        DfNodeTreeBuilder builder = new DfNodeTreeBuilder((IOperationNode) node, encoding, configLocator, app);
        // The context stack is the only state the handler, the matcher and the serializer share;
        // each field set here must be in place before parsing starts.
        DfContextStack c = new DfContextStack();
        c.m_builder = builder;
        c.m_XMLWriter = builder;
        c.m_originalEncoding = encoding;
        // A byte order mark counts only when encoding info exists.
        c.m_hasBOM = encodingInfo != null && encodingInfo.getHasByteOrderMark();
        c.m_xmlConfigLocator = configLocator;
        c.m_isCompatibleWith4_2Clients = ((IOperation) node.getOperation()).get4_2CompatibiltyMode(node.getSession());
        c.m_doesXMLAppHaveAtLeastOneChunkRule = app.hasChunkRule();
        // Rules go into the matcher before the parse, since startElement and endElement consult it
        // for every element.
        app.registerRules(c.m_matcher, true);
        OutputFormat format = new OutputFormat("xml", encoding, false);
        // No XML declaration is written, and the document's whitespace is kept as parsed.
        format.setOmitXMLDeclaration(true);
        format.setPreserveSpace(true);
        c.m_serializer = new DfXMLSerializer(builder, format, false);

        // the document itself is the outermost chunk; its folder is where the chunks' folders start
        DfNodeMappingKey rootKey = builder.getCurrentNodeMappingKey();
        // The root chunk gets a location with one entry, which has an empty name. Its resolved
        // path is the destination folder path, which is null when the operation names no folder.
        rootKey.setXMLChunk(new DfXMLRootChunk(false, rootKey));
        DfLocationInfo rootLocation = new DfLocationInfo((String) null);
        rootLocation.appendLocationInfo("", null, null);
        ((DfLocationInfo.DfLocationInfoEntry) rootLocation.getLocationInfo().elementAt(0))
            .setResolvedPath(getDestinationFolderPath(node));
        rootKey.setLocationInfo(rootLocation);

        Handler handler = new Handler(c, builder);
        boolean validate = node.getOperation().getProperties().getBoolean("DTDValidation");
        // The DTDValidation property of the operation decides whether the parser validates.
        XMLReader parser = DfParserFactory.newXMLReader(validate);
        parser.setContentHandler(handler);
        parser.setDTDHandler(handler);
        parser.setErrorHandler(handler);
        // These two properties make the parser report comments, CDATA sections, entity boundaries,
        // the DTD and entity declarations to the handler; without them those callbacks never fire.
        parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
        Reader reader = DfXMLObjectFactory.getReader(node.getFile().getFullPath(), encodingInfo);
        try {
            InputSource source = new InputSource(reader);
            // The file's URI is the system id, so relative references in the document, such as an
            // external DTD, resolve against the file.
            source.setSystemId(node.getFile().getURI());
            parser.parse(source);
        }
        finally {
            // The reader is closed whether or not the parse throws.
            reader.close();
        }
        // The builder's own endDocument runs here, after the handler has flushed the serializer at
        // the end of the parse.
        builder.endDocument(c);
        // Content is replaced only when all three hold: chunks were taken out, the node is
        // inbound, and DontSetContent is not set. A file with no chunks keeps its own content.
        if (!builder.getChunkList().isEmpty() && node instanceof DfInboundOperationNode
            && !node.getProperties().getBoolean("DontSetContent")) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // The text is encoded with the builder's Java encoding name rather than the MIME name
            // used above.
            OutputStreamWriter writer = new OutputStreamWriter(content, builder.getJavaEncoding());
            writer.write(builder.toString());
            // Closing the writer flushes the encoded text into the byte stream before the stream
            // is handed to the node.
            writer.close();
            ((DfInboundOperationNode) node).setContent(content);
        }
        builder.close();
    }

    /** The path of the folder the operation puts new objects in; null when it names none. */
    private static String getDestinationFolderPath(DfOperationNode node) throws Exception {
        // Only inbound operations have a destination folder; for any other operation the root
        // location's path stays null.
        if (!(node.getOperation() instanceof IInboundOperation)) {
            return null;
        }
        IDfId folderId = ((IInboundOperation) node.getOperation()).getDestinationFolderId();
        // Both a missing id and the null id mean no folder.
        if (folderId == null || folderId.isNull()) {
            return null;
        }
        IDfFolder folder = (IDfFolder) node.getSession().getObject(folderId);
        // The folder's first path is used; null when the folder has none.
        return (folder.getFolderPathCount() > 0) ? folder.getFolderPath(0) : null;
    }

    /** Passes the events of the parse to the context stack, the matcher of the rules and the serializer. */
    private static class Handler extends DefaultHandler implements LexicalHandler, DeclHandler {

        private final DfContextStack m_c;

        private final DfNodeTreeBuilder m_builder;

        /**
         * Stays true until the first element starts; while it is true, output belongs to the
         * prolog and entities are ignored.
         */
        private boolean m_bInProlog = true;

        /**
         * Set between startDTD and endDTD, covering both the internal and the external subset.
         */
        private boolean m_bInDTD;

        Handler(DfContextStack c, DfNodeTreeBuilder builder) {
            m_c = c;
            m_builder = builder;
        }

        public void startDocument() throws SAXException {
            // The builder starts its prolog part before the serializer starts, so what is written
            // until the first element goes to the prolog.
            m_builder.startProlog();
            m_c.m_serializer.startDocument();
        }

        public void endDocument() throws SAXException {
            // This writes out serialized output that is still pending; execute then calls the
            // builder's endDocument.
            flush();
        }

        public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
            // On the first element only, pending prolog output is flushed before endProlog.
            // Without this, the prolog text would land inside the root element's output.
            if (m_bInProlog) {
                flush();
                m_builder.endProlog();
                m_bInProlog = false;
            }
            // The attributes are copied because a SAX parser may reuse its Attributes object after
            // the callback returns.
            m_c.pushElement(new DfContextStack.ElementLevel(uri, localName, qName, new AttributesImpl(attrs), null));
            try {
                m_c.m_matcher.startElement(m_c);
            }
            catch (SAXException e) {
                // A SAXException passes through unchanged, and any other exception is wrapped,
                // since ContentHandler methods may throw only SAXException.
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            try {
                m_c.m_matcher.endElement(m_c);
            }
            catch (SAXException e) {
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
            // The element is popped only after the matcher's endElement, so the matcher still sees
            // it on the stack.
            m_c.popElement();
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
            // While the matcher suppresses events, text reaches neither the matcher nor the
            // serializer.
            if (!m_c.m_matcher.m_suppress_events) {
                m_c.m_matcher.characters(m_c, ch, start, length);
                m_c.m_serializer.characters(ch, start, length);
            }
        }

        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            // Ignorable whitespace is handled as ordinary text, so it is kept in the output.
            characters(ch, start, length);
        }

        public void processingInstruction(String target, String data) throws SAXException {
            if (!m_c.m_matcher.m_suppress_events) {
                m_c.m_serializer.processingInstruction(target, data);
            }
        }

        public void comment(char[] ch, int start, int length) throws SAXException {
            // Comments inside the DTD are dropped; any other comment is serialized unless events
            // are suppressed.
            if (!m_bInDTD && !m_c.m_matcher.m_suppress_events) {
                m_c.m_serializer.comment(ch, start, length);
            }
        }

        public void startDTD(String name, String publicId, String systemId) {
            m_bInDTD = true;
        }

        public void endDTD() {
            m_bInDTD = false;
        }

        /** Entities of the document's content get the application's entity actions. */
        public void startEntity(String name) throws SAXException {
            // Parameter entities, the "[dtd]" pseudo-entity, and entities met in the DTD or prolog
            // are skipped, so only entities inside content reach the matcher.
            if (m_bInDTD || m_bInProlog || name.startsWith("%") || name.equals("[dtd]")) {
                return;
            }
            DfContextStack.EntityDecl ent = (DfContextStack.EntityDecl) m_c.m_entityDecls.get(name);
            try {
                // An entity with no recorded declaration gets one with no public or system id, so
                // the matcher always receives a declaration.
                m_c.m_matcher.startEntity(m_c, name, (ent != null) ? ent : new DfContextStack.EntityDecl(name, null, null));
            }
            catch (SAXException e) {
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
        }

        public void endEntity(String name) throws SAXException {
            // The same filter as in startEntity keeps the matcher's start and end entity calls
            // paired.
            if (m_bInDTD || m_bInProlog || name.startsWith("%") || name.equals("[dtd]")) {
                return;
            }
            try {
                m_c.m_matcher.endEntity(m_c, name);
            }
            catch (SAXException e) {
                throw e;
            }
            catch (Exception e) {
                throw new SAXException(e);
            }
        }

        public void startCDATA() throws SAXException {
            // CDATA bounds go to the serializer regardless of suppression.
            m_c.m_serializer.startCDATA();
        }

        public void endCDATA() throws SAXException {
            m_c.m_serializer.endCDATA();
        }

        /**
         * Element and attribute declarations are not used.
         */
        public void elementDecl(String name, String model) {
        }

        public void attributeDecl(String eName, String aName, String type, String mode, String value) {
        }

        public void internalEntityDecl(String name, String value) {
            // Internal entities are recorded without ids; external and unparsed ones keep their
            // public and system ids for the matcher.
            m_c.m_entityDecls.put(name, new DfContextStack.EntityDecl(name, null, null));
        }

        public void externalEntityDecl(String name, String publicId, String systemId) {
            m_c.m_entityDecls.put(name, new DfContextStack.EntityDecl(name, publicId, systemId));
        }

        public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) {
            m_c.m_entityDecls.put(name, new DfContextStack.EntityDecl(name, publicId, systemId));
        }

        public void error(org.xml.sax.SAXParseException e) throws SAXException {
            // Unlike DefaultHandler, which ignores recoverable errors, this handler throws them,
            // so the first validity error ends the parse.
            throw e;
        }

        private void flush() throws SAXException {
            try {
                m_c.m_serializer.flush();
            }
            catch (java.io.IOException e) {
                // The serializer's IOException is wrapped, because SAX callbacks may throw only
                // SAXException.
                throw new SAXException(e);
            }
        }
    }
}
