package com.seldevia.xml.common;

/**
 * What an XML application does with an external entity on check-in: the entity's text becomes an
 * object of its own, with the rule's folders, metadata and policy, and the document keeps the
 * entity reference, made a child of the referring chunk's object.
 */
public class DfExternalEntityActionFactory implements IDfEntityActionFactory {

    private final DfApplication.Location[] m_location;

    private final DfApplication.DctmAttr[] m_metadata;

    private final DfApplication.ITemplateComponent[] m_objectType;

    private final DfApplication.ITemplateComponent[] m_policyName;

    private final DfApplication.ITemplateComponent[] m_policyState;

    private final DfApplication.ITemplateComponent[] m_policyScope;

    public DfExternalEntityActionFactory(DfApplication.Location[] location, DfApplication.DctmAttr[] metadata,
                                         DfApplication.ITemplateComponent[] objectType,
                                         DfApplication.ITemplateComponent[] policyName,
                                         DfApplication.ITemplateComponent[] policyState,
                                         DfApplication.ITemplateComponent[] policyScope) {
        m_location = location;
        m_metadata = metadata;
        m_objectType = objectType;
        m_policyName = policyName;
        m_policyState = policyState;
        m_policyScope = policyScope;
    }

    public IDfEntityAction createAction() {
        // A new action for each occurrence, so the parent key is never shared between entities.
        return new MyAction();
    }

    /**
     * The object of one external entity: its text goes into a chunk of its own, which becomes a
     * child of the referring chunk's object, and the document keeps the reference.
     */
    private class MyAction implements IDfEntityAction {

        private DfNodeMappingKey m_parentKey;

        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception {
            // An empty characters call followed by a flush writes out what the serializer holds
            // for the referring chunk before the entity's chunk starts.
            char[] none = new char[1];
            c.m_serializer.characters(none, 0, 0);
            c.m_serializer.flush();
            // The parent key must be taken before startEntityChunk, since after it the current key
            // is the entity's own chunk.
            m_parentKey = c.m_builder.getCurrentNodeMappingKey();
            c.m_builder.startEntityChunk(name, ent.systemId, false, null, true);
            DfChunkingAction.addToChunkList(c, c.m_builder.getCurrentNodeMappingKey(), m_parentKey);
        }

        public void end(DfContextStack c, String name) throws Exception {
            // The entity's remaining text is flushed before endChunk, so it stays in the entity's
            // chunk.
            c.m_serializer.flush();
            DfNodeMappingKey key = c.m_builder.endChunk();
            DfChunkingAction.setObjectProperties(c, key, null, m_objectType, m_location, m_metadata, m_policyName,
                m_policyState, m_policyScope);
            // The reference is written after the chunk ends, so the document keeps "&name;" in
            // place of the entity's text.
            c.m_XMLWriter.write("&" + name + ";");
            c.m_builder.addChildEntity(key, name, "", false);
        }
    }
}
