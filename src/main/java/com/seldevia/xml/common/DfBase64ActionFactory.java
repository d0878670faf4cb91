/*
 * Turns an element's base64 content into an object of its own and puts the evaluated link template
 * in its place in the parent. At start the action records the enclosing node, registers the rule's
 * variables and opens base64 data on the builder. At end it closes that data, registers the new
 * node as a chunk under its parent, applies variable defaults, sets the object's properties and
 * writes the link. Both steps share DfChunkingAction's helpers for variables, chunk list and
 * object properties.
 */
package com.seldevia.xml.common;

/**
 * The rule of an XML application for an element that carries content in base64: the decoded
 * content becomes an object of the rule's format, type, folders and metadata.
 */
public class DfBase64ActionFactory implements IDfElementActionFactory {

    private final DfVariableFactory[] m_vars;

    private final DfApplication.ITemplateComponent[] m_objectType;

    private final DfApplication.Location[] m_location;

    private final DfApplication.ITemplateComponent[] m_policyName;

    private final DfApplication.ITemplateComponent[] m_policyState;

    private final DfApplication.ITemplateComponent[] m_policyScope;

    private final DfApplication.DctmAttr[] m_metadata;

    private final String m_strFormat;

    private final DfApplication.ITemplateComponent[] m_linkTemplate;

    public DfBase64ActionFactory(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType,
                                 DfApplication.Location[] location, DfApplication.ITemplateComponent[] policyName,
                                 DfApplication.ITemplateComponent[] policyState,
                                 DfApplication.ITemplateComponent[] policyScope, DfApplication.DctmAttr[] metadata,
                                 String format, DfApplication.ITemplateComponent[] linkTemplate) {
        m_vars = vars;
        m_objectType = objectType;
        m_location = location;
        m_policyName = policyName;
        m_policyState = policyState;
        m_policyScope = policyScope;
        m_metadata = metadata;
        m_strFormat = format;
        m_linkTemplate = linkTemplate;
    }

    public IDfElementAction createAction() {
        return new MyAction();
    }

    /**
     * The content of one element. It starts once the element's start tag is written, so that only
     * the content goes into the object; in the document the content is replaced by the rule's link
     * template.
     */
    class MyAction implements IDfElementAction {

        private DfVariable[] m_variables;

        /**
         * Taken before startBase64Data, so this is the enclosing node under which the new chunk's
         * folders lie.
         */
        private DfNodeMappingKey m_parentKey;

        public void start(DfContextStack c) throws Exception {
            m_parentKey = c.m_builder.getCurrentNodeMappingKey();
            // Registered at start so the variables collect values while the element's content is
            // read.
            m_variables = DfChunkingAction.registerVariables(m_vars, c);
            DfContextStack.ElementLevel element = c.peekElement();
            // An empty characters call followed by flush pushes the serializer's pending output
            // out, so it lands before the base64 data begins.
            char[] none = new char[1];
            c.m_serializer.characters(none, 0, 0);
            c.m_serializer.flush();
            // The chunk id comes from the element's raw name, or "base64" when no element is open,
            // plus this action's hash code.
            c.m_builder.startBase64Data(c.m_builder.generateChunkID(
                (element == null) ? "base64" : element.rawName, hashCode()), m_strFormat);
        }

        public void end(DfContextStack c) throws Exception {
            // Flushed before endBase64Data so all of the content reaches the base64 data.
            c.m_serializer.flush();
            // Deregistered before applyDefaults, so the values are final when defaults fill empty
            // variables.
            DfChunkingAction.deRegisterVariables(m_variables);
            DfNodeMappingKey key = c.m_builder.endBase64Data();
            DfChunkingAction.addToChunkList(c, key, m_parentKey);
            // The chunk is not marked editable as a virtual document; it holds the variables the
            // templates below read.
            DfXMLChunk chunk = new DfChunkingAction.Chunk(false, key);
            chunk.setVariables(DfChunkingAction.applyDefaults(m_variables));
            DfChunkingAction.setObjectProperties(c, key, chunk, m_objectType, m_location, m_metadata, m_policyName,
                m_policyState, m_policyScope);
            DfXMLChunk previous = c.getTemplateChunk();
            c.setTemplateChunk(chunk);
            // The template chunk is swapped in so the link template sees this chunk's variables,
            // and restored in finally even if evaluation throws.
            try {
                String link = DfApplication.evaluate(m_linkTemplate, c);
                // A null link writes nothing; unlike a chunking rule, no entity reference is
                // written instead.
                if (link != null) {
                    c.m_XMLWriter.write(link);
                }
            }
            finally {
                c.setTemplateChunk(previous);
            }
        }
    }
}
