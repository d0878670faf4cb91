package com.seldevia.xml.common;

/**
 * The rule of an XML application that makes an element a chunk: the element's markup becomes the
 * content of an object of its own (unless the chunk is inline), whose type, folders, metadata,
 * policy and version label come from the rule, while the parent keeps a link to it. Variables of
 * the rule collect values from the element while it is read.
 */
public class DfChunkingAction implements IDfElementActionFactory {

    private static int s_nUniqueCounter = 0;

    private final DfVariableFactory[] m_vars;

    private final DfApplication.ITemplateComponent[] m_objectType;

    private final DfApplication.Location[] m_location;

    private final DfApplication.ITemplateComponent[] m_policyName;

    private final DfApplication.ITemplateComponent[] m_policyState;

    private final DfApplication.ITemplateComponent[] m_policyScope;

    private final boolean m_bInline;

    private final DfApplication.DctmAttr[] m_metadata;

    private final boolean m_bVdeditable;

    private final boolean m_bMakeObject;

    private final DfApplication.ITemplateComponent[] m_linkTemplate;

    private final String m_strVersionLabel;

    public DfChunkingAction(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType,
                            DfApplication.Location[] location, DfApplication.ITemplateComponent[] policyName,
                            DfApplication.ITemplateComponent[] policyState,
                            DfApplication.ITemplateComponent[] policyScope, boolean inline,
                            DfApplication.DctmAttr[] metadata, boolean vdeditable, boolean makeObject,
                            DfApplication.ITemplateComponent[] linkTemplate, String versionLabel) {
        m_vars = vars;
        m_objectType = objectType;
        m_location = location;
        m_policyName = policyName;
        m_policyState = policyState;
        m_policyScope = policyScope;
        m_bInline = inline;
        m_metadata = metadata;
        m_bVdeditable = vdeditable;
        m_bMakeObject = makeObject;
        m_linkTemplate = linkTemplate;
        m_strVersionLabel = versionLabel;
    }

    public IDfElementAction createAction() {
        return new ChunkAction();
    }

    /**
     * The processing instruction a document's chunk starts with, which keeps the document's
     * original encoding, whether it had a byte order mark, and its XML application's
     * configuration, for the export.
     */
    public static String generateDCTMprocessingInstruction(String originalEncoding, boolean hasBOM,
                                                           String xmlConfigLocator) {
        return "<?dctm original_encoding=\"" + originalEncoding + "\" has_bom=\"" + hasBOM + "\" config_locator=\""
            + xmlConfigLocator + "\"?>\n";
    }

    /** A name made unique within the process from a base name and a hash code. */
    public static synchronized String generateUniqueName(String basename, int hashcode) {
        s_nUniqueCounter++;
        return basename + "_" + Integer.toHexString(hashcode) + "_" + s_nUniqueCounter;
    }

    /** Whether the rule's metadata writes the XML attribute of that name back on export. */
    public boolean hasTwoWayAttrsVarName(String strAttrName) {
        for (int i = 0; m_metadata != null && i < m_metadata.length; i++) {
            if (m_metadata[i] instanceof DfApplication.TwoWayDctmAttr
                && strAttrName.equals(((DfApplication.TwoWayDctmAttr) m_metadata[i]).m_strXMLAttrName)) {
                return true;
            }
        }
        return false;
    }

    /** The chunk of one element. */
    private class ChunkAction implements IDfElementAction {

        private DfVariable[] m_variables;

        public void start(DfContextStack c) throws Exception {
            m_variables = new DfVariable[(m_vars == null) ? 0 : m_vars.length];
            for (int i = 0; i < m_variables.length; i++) {
                m_variables[i] = m_vars[i].createVariable(c.m_matcher);
                m_variables[i].registerCollector(c);
            }
            if (!m_bInline && m_bMakeObject) {
                DfContextStack.ElementLevel element = c.peekElement();
                c.m_builder.startChunk(generateUniqueName((element == null) ? "chunk" : element.rawName, hashCode()));
            }
        }

        public void end(DfContextStack c) throws Exception {
            for (int i = 0; i < m_variables.length; i++) {
                m_variables[i].deRegisterCollector();
            }
            if (m_bInline || !m_bMakeObject) {
                return;
            }
            DfNodeMappingKey key = c.m_builder.endChunk();
            DfXMLChunk chunk = new Chunk(m_bVdeditable, key);
            chunk.setVariables(m_variables);
            key.setXMLChunk(chunk);
            String objectType = DfApplication.evaluate(m_objectType, c);
            if (objectType != null && objectType.length() > 0) {
                c.m_builder.setProperty(key, "r_object_type", objectType);
            }
            for (int i = 0; m_location != null && i < m_location.length; i++) {
                DfLocationInfo info = (key.getLocationInfo() != null) ? key.getLocationInfo() : new DfLocationInfo((String) null);
                info.appendLocationInfo(DfApplication.evaluate(m_location[i].m_folder, c), m_location[i].m_strFolderType,
                    m_location[i].m_folderMetaData);
                key.setLocationInfo(info);
            }
            DfSetMetadata.setMetadata(key, m_metadata, c.m_builder, chunk, m_policyName, m_policyState, m_policyScope, c);
            if (m_strVersionLabel != null && m_strVersionLabel.length() > 0) {
                c.m_builder.appendRepeatingProperty(key, "r_version_label", m_strVersionLabel);
            }
            String link = DfApplication.evaluate(m_linkTemplate, c);
            if (link != null && c.m_XMLWriter != null) {
                c.m_XMLWriter.write(link);
            }
        }
    }

    /** The chunk made from an element; its link is written by the action that closes it. */
    private static class Chunk extends DfXMLChunk {

        Chunk(boolean vdeditable, DfNodeMappingKey key) {
            super(vdeditable);
            setNodeMappingKey(key);
        }

        public void endChunkAndWriteLink(DfContextStack c) {
        }

        public void endChunk(DfContextStack c) {
        }

        public boolean wasUserEntity() {
            return false;
        }

        public DfXMLChunk getParent() {
            return null;
        }
    }
}
