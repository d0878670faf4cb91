/*
 * Writes the exported document back out by replaying its parse. Every handler method works on the
 * shared context stack m_c, whose serializer and XML writer are installed by setXMLWriter, so that
 * call must come before the parse starts. Element and entity actions are kept on stacks, and each
 * end event pops the action its start event pushed. Entity declarations reported from the DTD are
 * recorded in the context stack, and they later decide which entity action each reference gets.
 */
package com.seldevia.xml.common;

import java.io.IOException;
import java.util.Stack;

import org.apache.xml.serialize.OutputFormat;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The handler of the parse of a document being exported: each event is written through a
 * serializer to the XML writer (the outbound node tree builder), element by element through the
 * default element action, while entities go through the outbound entity actions (an external
 * entity to a file of its own, an internal one as its reference); the links of the application's
 * rules are turned back into links to files. The processing instruction the
 * check-in added is left out, and so is the document type declaration when it is to be omitted
 * or was added on check-in.
 */
public class DfXMLOutboundConfigHandler extends DefaultHandler implements LexicalHandler, DeclHandler {

    private final String m_strOutputFile;

    private final DfEncodingInfo m_encodingInfo;

    private final DfApplication.App m_app;

    private final boolean m_bSuppressDOCTYPE;

    private final String m_strOperationName;

    private final DfContextStack m_c;

    /**
     * Holds one action per open element: startElement pushes it and endElement pops it, so the top
     * belongs to the element now closing.
     */
    private final Stack m_elementActions = new Stack();

    /**
     * Only general entities outside the DTD are pushed here, and endEntity pops under the same
     * filter.
     */
    private final Stack m_entityActions = new Stack();

    private final IDfEntityActionFactory m_externalEntities = new DfOutboundExternalEntityActionFactory();

    private final IDfEntityActionFactory m_internalEntities = new DfOutboundInternalEntityActionFactory();

    private boolean m_bOmitDocType;

    private String m_strDownloadedAppDirPath;

    /**
     * True between startDTD and endDTD even when the declaration is not written, so the DTD's
     * comments and entity boundaries stay out of the output.
     */
    private boolean m_bInDTD;

    /** contextStack is the processing state to share; null for a new one. */
    public DfXMLOutboundConfigHandler(String strOutputFile, DfEncodingInfo encodingInfo, DfContextStack contextStack,
                                      DfApplication.App app, boolean bSuppressDOCTYPE, String strOperationName) {
        m_strOutputFile = strOutputFile;
        m_encodingInfo = encodingInfo;
        // Passing a stack in lets the caller share processing state with this handler;
        // getContextStack returns the stack in either case.
        m_c = (contextStack != null) ? contextStack : new DfContextStack();
        m_app = app;
        m_bSuppressDOCTYPE = bSuppressDOCTYPE;
        m_strOperationName = strOperationName;
        if (app != null) {
            // Registers the application's rules on the context stack's matcher; with a null app
            // none are registered.
            app.registerRules(m_c.m_matcher, false);
        }
    }

    public DfContextStack getContextStack() {
        return m_c;
    }

    public void setOmitDocType(boolean bOmitDocType) {
        m_bOmitDocType = bOmitDocType;
    }

    public void setDocbaseAccess(IDfDocbaseAccess access) {
        m_c.m_access = access;
    }

    /** Where the document is written; the serializer writes in the document's encoding. */
    public void setXMLWriter(DfConfigOutputHandler writer) {
        m_c.m_XMLWriter = writer;
        String encoding = (m_encodingInfo == null) ? null : m_encodingInfo.getMIMEEncoding();
        OutputFormat format = new OutputFormat("xml", encoding, false);
        format.setPreserveSpace(true);
        // The serializer is kept on the context stack, which every element and entity action
        // receives, so actions write through this same serializer.
        m_c.m_serializer = new DfXMLSerializer(writer, format, true);
    }

    public void setDownloadedApplicationDirPath(String strPath) {
        m_strDownloadedAppDirPath = strPath;
    }

    public void startDocument() throws SAXException {
        m_c.m_serializer.startDocument();
    }

    public void endDocument() throws SAXException {
        m_c.m_serializer.endDocument();
        try {
            // Flushed after the serializer finishes; an IOException is wrapped because this SAX
            // method may only throw SAXException.
            m_c.m_XMLWriter.flush();
        }
        catch (IOException e) {
            throw new SAXException(e);
        }
    }

    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        // The element is pushed before its action starts, so the action can read it from the top
        // of the stack. The attributes are copied because a SAX parser may reuse its Attributes
        // object after the call.
        m_c.pushElement(new DfContextStack.ElementLevel(uri, localName, qName, new AttributesImpl(attrs), null));
        IDfElementAction action = new DfDefaultElementActionFactory().createAction();
        m_elementActions.push(action);
        try {
            action.start(m_c);
        }
        catch (SAXException e) {
            throw e;
        }
        catch (Exception e) {
            // A SAXException passes through unchanged; any other failure of the action is wrapped
            // so the parse stops with it.
            throw new SAXException(e);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        try {
            ((IDfElementAction) m_elementActions.pop()).end(m_c);
        }
        catch (SAXException e) {
            throw e;
        }
        catch (Exception e) {
            throw new SAXException(e);
        }
        // Popped only after the end action, so that action still sees its element on top.
        m_c.popElement();
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text is dropped while the matcher suppresses events.
        if (!m_c.m_matcher.m_suppress_events) {
            m_c.m_serializer.characters(ch, start, length);
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        characters(ch, start, length);
    }

    /** The "dctm" instruction that the check-in wrote is not exported. */
    public void processingInstruction(String target, String data) throws SAXException {
        if (!"dctm".equals(target) && !m_c.m_matcher.m_suppress_events) {
            m_c.m_serializer.processingInstruction(target, data);
        }
    }

    public void comment(char[] ch, int start, int length) throws SAXException {
        // Comments inside the DTD are not written, even when the DTD itself is.
        if (!m_bInDTD && !m_c.m_matcher.m_suppress_events) {
            m_c.m_serializer.comment(ch, start, length);
        }
    }

    public void startDTD(String name, String publicId, String systemId) throws SAXException {
        m_bInDTD = true;
        // Either flag keeps the document type declaration out of the output.
        if (!m_bSuppressDOCTYPE && !m_bOmitDocType) {
            m_c.m_serializer.startDTD(name, publicId, systemId);
        }
    }

    public void endDTD() throws SAXException {
        m_bInDTD = false;
        if (!m_bSuppressDOCTYPE && !m_bOmitDocType) {
            m_c.m_serializer.endDTD();
        }
    }

    public void startEntity(String name) throws SAXException {
        // No action is made for parameter entities (names starting with %), for the external DTD
        // subset (which SAX names [dtd]) or for anything inside the DTD.
        if (m_bInDTD || name.startsWith("%") || name.equals("[dtd]")) {
            return;
        }
        DfContextStack.EntityDecl ent = (DfContextStack.EntityDecl) m_c.m_entityDecls.get(name);
        // A declaration with a system id picks the external action; an internal or undeclared
        // entity picks the internal one.
        IDfEntityAction action = (ent != null && ent.systemId != null) ? m_externalEntities.createAction()
            : m_internalEntities.createAction();
        m_entityActions.push(action);
        try {
            // An undeclared entity is given a declaration that holds only its name.
            action.start(m_c, name, (ent != null) ? ent : new DfContextStack.EntityDecl(name, null, null));
        }
        catch (SAXException e) {
            throw e;
        }
        catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public void endEntity(String name) throws SAXException {
        // The empty-stack check ignores an end event that has no pushed action.
        if (m_bInDTD || name.startsWith("%") || name.equals("[dtd]") || m_entityActions.isEmpty()) {
            return;
        }
        try {
            ((IDfEntityAction) m_entityActions.pop()).end(m_c, name);
        }
        catch (SAXException e) {
            throw e;
        }
        catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public void startCDATA() throws SAXException {
        m_c.m_serializer.startCDATA();
    }

    public void endCDATA() throws SAXException {
        m_c.m_serializer.endCDATA();
    }

    public void elementDecl(String name, String model) {
    }

    public void attributeDecl(String eName, String aName, String type, String mode, String value) {
    }

    public void internalEntityDecl(String name, String value) {
        // Recorded with no ids, so a later reference to this entity gets the internal action.
        m_c.m_entityDecls.put(name, new DfContextStack.EntityDecl(name, null, null));
    }

    public void externalEntityDecl(String name, String publicId, String systemId) {
        // The system id recorded here is what makes startEntity choose the external action for
        // this entity.
        m_c.m_entityDecls.put(name, new DfContextStack.EntityDecl(name, publicId, systemId));
    }
}
