/*
 * Declares one factory method for each kind of rule action, so that the code reading an
 * application's rules can build its actions through these calls. Each method returns its factory
 * under one of the common interfaces IDfEntityActionFactory, IDfElementActionFactory or
 * IDfCollectorActionFactoryFactory.
 */
package com.seldevia.xml.common;

/**
 * Makes the factories of the actions that an XML application's rules ask for: what to do with
 * entities, with elements (chunks, links, base64 content) and how variables collect values.
 */
interface IDfInboundOutboundActionsFactory {

    /**
     * The location, metadata and policy templates have the same types that
     * DfSetMetadata.setMetadata takes for an object's node.
     */
    public IDfEntityActionFactory newDfExternalEntityActionFactory(DfApplication.Location[] location, DfApplication.DctmAttr[] entMetadata, DfApplication.ITemplateComponent[] objectType, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope);

    public IDfEntityActionFactory newDfIgnoreEntitiesActionFactory();

    public IDfEntityActionFactory newDfInternalEntityActionFactory();

    public IDfEntityActionFactory newDfPreserveEntityReferenceActionFactory();

    /**
     * vars are variable definitions; each use of a rule can make fresh DfVariable objects from
     * them through createVariable.
     */
    public IDfElementActionFactory newDfChunkingAction(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType, DfApplication.Location[] location, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope, boolean inline, DfApplication.DctmAttr[] metadata, boolean vdeditable, boolean makeObject, DfApplication.ITemplateComponent[] link_template, String versionLabel, DfApplication.TwoWayDctmAttr[] attrs);

    /**
     * Takes the same variable, object type, location, policy and metadata arguments as the
     * chunking action, plus settings for the link itself.
     */
    public IDfElementActionFactory newDfLinkActionFactory(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType, DfApplication.Location[] location, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope, DfApplication.DctmAttr[] metadata, boolean peerLink, String relationName, String hrefAttrURI, String hrefAttrLocalName, String versionLabel, boolean permanentLink, boolean ndata, DfApplication.TwoWayDctmAttr[] attrs);

    /**
     * Takes the shared arguments of the link factory, plus a format name and a link template.
     */
    public IDfElementActionFactory newDfBase64ActionFactory(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType, DfApplication.Location[] location, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope, DfApplication.DctmAttr[] metadata, String format, DfApplication.ITemplateComponent[] linkTemplate, DfApplication.TwoWayDctmAttr[] attrs);

    public IDfCollectorActionFactoryFactory newDfAttributeValueFactoryFactory(String name, String namespace, String attrname);

    public IDfCollectorActionFactoryFactory newDfContentCollectorFactoryFactory(String name, int subelement_option);

    /**
     * Takes no arguments: a collector of tag names, such as DfTagnameCollectorFactoryFactory,
     * needs no attribute or content option.
     */
    public IDfCollectorActionFactoryFactory newDfTagnameCollectorFactoryFactory();
}
