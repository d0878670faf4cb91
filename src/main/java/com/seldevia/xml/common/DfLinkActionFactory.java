package com.seldevia.xml.common;

import java.util.Vector;

import org.xml.sax.Attributes;

/**
 * The rule of an XML application that makes an element's reference attribute a link: the file or
 * object the attribute names becomes a child of the current chunk's object (or its peer, related
 * by the rule's relation), bound to the rule's version label when the link is permanent. On export
 * the link is turned back into the link to the linked object's exported file.
 */
public class DfLinkActionFactory implements IDfElementActionFactory {

    private final DfVariableFactory[] m_vars;

    private final DfApplication.ITemplateComponent[] m_objectType;

    private final DfApplication.Location[] m_location;

    private final DfApplication.ITemplateComponent[] m_policyName;

    private final DfApplication.ITemplateComponent[] m_policyState;

    private final DfApplication.ITemplateComponent[] m_policyScope;

    private final DfApplication.DctmAttr[] m_metadata;

    private final boolean m_bPeerLink;

    private final String m_strRelationName;

    private final String m_strHrefAttrURI;

    private final String m_strHrefAttrLocalName;

    private final String m_strVersionLabel;

    private final boolean m_bPermanentLink;

    private final boolean m_bNdata;

    public DfLinkActionFactory(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType,
                               DfApplication.Location[] location, DfApplication.ITemplateComponent[] policyName,
                               DfApplication.ITemplateComponent[] policyState,
                               DfApplication.ITemplateComponent[] policyScope, DfApplication.DctmAttr[] metadata,
                               boolean peerLink, String relationName, String hrefAttrURI, String hrefAttrLocalName,
                               String versionLabel, boolean permanentLink, boolean ndata) {
        m_vars = vars;
        m_objectType = objectType;
        m_location = location;
        m_policyName = policyName;
        m_policyState = policyState;
        m_policyScope = policyScope;
        m_metadata = metadata;
        m_bPeerLink = peerLink;
        m_strRelationName = relationName;
        m_strHrefAttrURI = hrefAttrURI;
        m_strHrefAttrLocalName = hrefAttrLocalName;
        m_strVersionLabel = versionLabel;
        m_bPermanentLink = permanentLink;
        m_bNdata = ndata;
    }

    /** The namespace of the attributes that tell which object an element was made from. */
    static final String DCTM_NAMESPACE = "http://www.seldevia.com";

    public IDfElementAction createAction() {
        return new MyAction();
    }

    /** An attribute of the element set to a value known in advance; null values are left out. */
    private static class Replacement extends DfAttributeReplacement {

        private final String m_strValue;

        Replacement(String namespace, String attrname, String strValue) {
            super(namespace, attrname);
            m_strValue = strValue;
        }

        public String getReplacementValue(DfContextStack c) {
            return m_strValue;
        }
    }

    /**
     * The link of one element. Where the element opens, the file or object its reference names
     * becomes a node (a leaf of the current chunk's object) linked to the current chunk, and the
     * reference is replaced in the element by the link's id. Where it closes, the linked object
     * gets the type, folders, metadata and policy the rule sets out, from the rule's variables.
     */
    class MyAction implements IDfElementAction {

        /**
         * This stays empty until start has made a leaf; end uses it only when m_key is set.
         */
        private DfVariable[] m_variables = new DfVariable[0];

        /**
         * This stays null when start made no link, and then end does nothing.
         */
        private DfNodeMappingKey m_key;

        public void start(DfContextStack c) throws Exception {
            DfContextStack.ElementLevel element = c.peekElement();
            Attributes attrs = (element == null) ? null : element.attrs;
            if (attrs == null) {
                return;
            }
            // With no namespace URI, the attribute is looked up by qualified name; otherwise it is
            // looked up by namespace and local name.
            String href = (m_strHrefAttrURI == null || m_strHrefAttrURI.length() == 0)
                ? attrs.getValue(m_strHrefAttrLocalName) : attrs.getValue(m_strHrefAttrURI, m_strHrefAttrLocalName);
            // A missing or empty reference makes no link and leaves the element unchanged.
            if (href == null || href.length() == 0) {
                return;
            }
            // Without a node tree builder, the element is being exported, so the reference is
            // translated instead of linked.
            if (c.m_builder == null) {
                translate(c, element, href);
                return;
            }
            String target = href;
            if (m_bNdata) {
                // the attribute names an unparsed entity; its system id is the file
                DfContextStack.EntityDecl ent = (DfContextStack.EntityDecl) c.m_entityDecls.get(href);
                if (ent == null || ent.systemId == null) {
                    return;
                }
                target = ent.systemId;
            }
            // These are the attributes that translate writes on export, read back by qualified
            // name. An empty id counts as no id.
            String objectId = attrs.getValue("dctm:obj_id");
            String status = attrs.getValue("dctm:obj_status");
            // The chunk current before addLeaf becomes the leaf's parent in the chunk list.
            DfNodeMappingKey parentKey = c.m_builder.getCurrentNodeMappingKey();
            m_key = c.m_builder.addLeaf(target, (objectId == null || objectId.length() == 0) ? null : objectId, status);
            if (m_key == null) {
                return;
            }
            // A link that is not permanent is bound to the empty label.
            String bindingLabel = m_bPermanentLink ? m_strVersionLabel : "";
            String identifier;
            if (m_bPeerLink) {
                identifier = c.m_builder.addPeerLink(m_key, m_strRelationName, href, bindingLabel,
                    href.indexOf("DMS_ANCHOR") >= 0);
            }
            else {
                identifier = c.m_builder.addChildLink(m_key, href, bindingLabel, m_bNdata);
            }
            // An NDATA attribute keeps the entity name. A link without an id also leaves the
            // reference unchanged.
            if (!m_bNdata && identifier != null) {
                element.getReplacementAttrs().addElement(new Replacement(m_strHrefAttrURI, m_strHrefAttrLocalName,
                    identifier));
            }
            DfChunkingAction.addToChunkList(c, m_key, parentKey);
            // The rule's variables are registered only after the leaf exists, and they collect
            // until end deregisters them.
            m_variables = DfChunkingAction.registerVariables(m_vars, c);
        }

        /**
         * On export: the link id is replaced by the link the exported file makes to the linked
         * object's file, and the element tells which object and version it links to, when the
         * operation asks for that.
         */
        private void translate(DfContextStack c, DfContextStack.ElementLevel element, String href) throws Exception {
            // With no access object, or no link info with a URI, the reference is left as it
            // stands.
            if (c.m_access == null) {
                return;
            }
            DfChildLinkInfo info = c.m_access.getLinkInfo(href);
            if (info == null || info.getLinkURI() == null) {
                return;
            }
            Vector replacements = element.getReplacementAttrs();
            replacements.addElement(new Replacement(m_strHrefAttrURI, m_strHrefAttrLocalName, info.getLinkURI()));
            if (c.m_access.shouldAddDCTMObjectXMLAttrs()) {
                // The prefix is declared in no namespace, so that the dctm: attributes added next
                // resolve to DCTM_NAMESPACE. Any null value among them is left out.
                replacements.addElement(new Replacement("", "xmlns:dctm", DCTM_NAMESPACE));
                replacements.addElement(new Replacement(DCTM_NAMESPACE, "dctm:obj_id", info.getObjectId()));
                replacements.addElement(new Replacement(DCTM_NAMESPACE, "dctm:version_label", info.getVersionLabel()));
                replacements.addElement(new Replacement(DCTM_NAMESPACE, "dctm:obj_status", info.getStatus()));
            }
        }

        public void end(DfContextStack c) throws Exception {
            if (m_key == null) {
                return;
            }
            // The variables stop collecting before their defaults are filled in and set on the
            // linked object.
            DfChunkingAction.deRegisterVariables(m_variables);
            DfXMLChunk chunk = new DfChunkingAction.Chunk(false, m_key);
            chunk.setVariables(DfChunkingAction.applyDefaults(m_variables));
            DfChunkingAction.setObjectProperties(c, m_key, chunk, m_objectType, m_location, m_metadata, m_policyName,
                m_policyState, m_policyScope);
        }
    }
}
