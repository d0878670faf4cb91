package com.seldevia.xml.common;

import org.xml.sax.Attributes;

/**
 * The rule of an XML application that makes an element's reference attribute a link: the file or
 * object the attribute names becomes a child of the current chunk's object (or its peer, related
 * by the rule's relation), bound to the rule's version label.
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

    public IDfElementAction createAction() {
        return new MyAction();
    }

    /** The link of one element; it is added when the element opens. */
    class MyAction implements IDfElementAction {

        public void start(DfContextStack c) throws Exception {
            DfContextStack.ElementLevel element = c.peekElement();
            Attributes attrs = (element == null) ? null : element.attrs;
            if (attrs == null) {
                return;
            }
            String href = (m_strHrefAttrURI == null || m_strHrefAttrURI.length() == 0)
                ? attrs.getValue(m_strHrefAttrLocalName) : attrs.getValue(m_strHrefAttrURI, m_strHrefAttrLocalName);
            if (href == null || href.length() == 0) {
                return;
            }
            DfNodeMappingKey parentKey = c.m_builder.getCurrentNodeMappingKey();
            String bindingLabel = m_bPermanentLink ? m_strVersionLabel : "";
            if (m_bPeerLink) {
                c.m_builder.addPeerLink(parentKey, m_strRelationName, href, bindingLabel, href.indexOf('#') >= 0);
            }
            else {
                c.m_builder.addChildLink(parentKey, href, bindingLabel, m_bNdata);
            }
        }

        public void end(DfContextStack c) {
        }
    }
}
