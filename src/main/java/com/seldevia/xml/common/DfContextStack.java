package com.seldevia.xml.common;

import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.apache.xerces.xni.XMLAttributes;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The state of the processing of a document after an XML application's rules: the open elements,
 * the entities declared and resolved, where the document is written (writer, serializer) and
 * what builds the nodes (builder) or reads the repository (access), and the matcher of the
 * rules' actions.
 */
public class DfContextStack {

    /** One open element: its names and attributes, and what has been done with it. */
    public static class ElementLevel {

        public String namespaceURI;

        public String localName;

        public String rawName;

        public Attributes attrs;

        public XMLAttributes xercesAttrs;

        /** Whether the element keeps the dctm attributes it carries. */
        public boolean m_preserveDCTMAttrs;

        public boolean m_hasElementBeenWritten;

        /**
         * Each element starts with an empty list; callers add to the Vector getReplacementAttrs
         * returns.
         */
        private final Vector m_replacementAttrs = new Vector();

        public ElementLevel(String namespaceURI, String localName, String rawName, Attributes attrs,
                            XMLAttributes xercesAttrs) {
            this.namespaceURI = namespaceURI;
            this.localName = localName;
            this.rawName = rawName;
            this.attrs = attrs;
            this.xercesAttrs = xercesAttrs;
        }

        /** The DfAttributeReplacement objects whose values replace attributes of the element. */
        public Vector getReplacementAttrs() {
            return m_replacementAttrs;
        }
    }

    /** An entity declared in the document's DTD. */
    public static class EntityDecl {

        public final String name;

        public final String publicId;

        public final String systemId;

        public EntityDecl(String name, String publicId, String systemId) {
            this.name = name;
            this.publicId = publicId;
            this.systemId = systemId;
        }
    }

    /** An external entity the resolver opened: the file and the reader on it. */
    public static class ResolvedEntity {

        public final String m_filePath;

        public final Reader m_reader;

        public ResolvedEntity(String filePath, Reader reader) {
            m_filePath = filePath;
            m_reader = reader;
        }
    }

    public Writer m_XMLWriter;

    public DfXMLSerializer m_serializer;

    public IDfNodeTreeBuilder m_builder;

    public IDfDocbaseAccess m_access;

    /**
     * Each stack has its own matcher.
     */
    public DfMatcher m_matcher = new DfMatcher();

    /** Entity name to its EntityDecl. */
    public Hashtable m_entityDecls = new Hashtable();

    /** File name of an external entity to its ResolvedEntity. */
    public Hashtable m_entitySysIdMapping = new Hashtable();

    public String m_originalEncoding;

    public boolean m_hasBOM;

    public String m_xmlConfigLocator;

    public boolean m_isCompatibleWith4_2Clients;

    public boolean m_isDCTM_PI_Written;

    public boolean m_doesXMLAppHaveAtLeastOneChunkRule;

    /**
     * Holds ElementLevel objects. pushElement and popElement must pair; popElement on an empty
     * stack throws EmptyStackException.
     */
    private final Stack m_elements = new Stack();

    private boolean m_bLinkDetectionModeRemote;

    private DfChunkingAction m_currentOutboundChunk;

    private DfXMLChunk m_templateChunk;

    public DfContextStack() {
    }

    public void pushElement(ElementLevel element) {
        m_elements.push(element);
    }

    public ElementLevel popElement() {
        return (ElementLevel) m_elements.pop();
    }

    /** How many elements are open. */
    public int getDepth() {
        return m_elements.size();
    }

    /** The open element at that depth: 0 is the root element, getDepth() - 1 the innermost. */
    public ElementLevel getElement(int i) {
        // An index outside 0 to getDepth() - 1 throws ArrayIndexOutOfBoundsException.
        return (ElementLevel) m_elements.elementAt(i);
    }

    /** The chunk whose variables the templates being evaluated refer to; null for none. */
    public DfXMLChunk getTemplateChunk() {
        return m_templateChunk;
    }

    public void setTemplateChunk(DfXMLChunk chunk) {
        m_templateChunk = chunk;
    }

    /** The innermost open element; null when none is open. */
    public ElementLevel peekElement() {
        // Unlike popElement, this returns null rather than throwing when the stack is empty.
        return m_elements.isEmpty() ? null : (ElementLevel) m_elements.peek();
    }

    /** While true only links are detected (for remote mode) and nothing is written. */
    public boolean isLinkDetectionModeRemote() {
        return m_bLinkDetectionModeRemote;
    }

    public void setLinkDetectionModeRemote(boolean b) {
        m_bLinkDetectionModeRemote = b;
    }

    /** The chunk of the document being exported; null outside one. */
    public DfChunkingAction getCurrentOutboundChunk() {
        return m_currentOutboundChunk;
    }

    public void setCurrentOutboundChunk(DfChunkingAction chunk) {
        m_currentOutboundChunk = chunk;
    }

    /** Removes the attribute (by its qualified name) from the element, in both attribute lists. */
    public static void removeAttribute(ElementLevel element, String qName) {
        // Only an AttributesImpl list is changed in place; any other kind of list keeps the
        // attribute.
        if (element.attrs instanceof AttributesImpl) {
            AttributesImpl attrs = (AttributesImpl) element.attrs;
            int i = attrs.getIndex(qName);
            if (i >= 0) {
                attrs.removeAttribute(i);
            }
        }
        // The Xerces list is changed too, so startElement does not find a stale entry there for
        // this name.
        if (element.xercesAttrs != null) {
            int i = element.xercesAttrs.getIndex(qName);
            if (i >= 0) {
                element.xercesAttrs.removeAttributeAt(i);
            }
        }
    }

    /**
     * Sets the attribute of the element to the value, adding it when the element has none.
     */
    public static void changeAttribute(ElementLevel element, String namespaceURI, String qName, String value,
                                       boolean bTwoWay) {
        // element.attrs must not be null. Any other Attributes is copied into an AttributesImpl
        // that replaces it, so later changes happen in place.
        AttributesImpl attrs = (element.attrs instanceof AttributesImpl) ? (AttributesImpl) element.attrs
            : new AttributesImpl(element.attrs);
        int i = attrs.getIndex(qName);
        if (i >= 0) {
            attrs.setValue(i, value);
        }
        else {
            int colon = qName.indexOf(':');
            // A new attribute takes the text after the colon as its local name, so "xlink:href"
            // gives "href"; its type is CDATA.
            attrs.addAttribute(namespaceURI, (colon < 0) ? qName : qName.substring(colon + 1), qName, "CDATA", value);
        }
        element.attrs = attrs;
        // The Xerces list is only updated, never added to. An attribute new to attrs has index -1
        // there, and the serializer's startElement still writes it.
        if (element.xercesAttrs != null) {
            int j = element.xercesAttrs.getIndex(qName);
            if (j >= 0) {
                element.xercesAttrs.setValue(j, value);
            }
        }
    }
}
