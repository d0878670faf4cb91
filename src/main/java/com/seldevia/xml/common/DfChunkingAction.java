package com.seldevia.xml.common;

/**
 * The rule of an XML application that makes an element a chunk: the element's markup becomes the
 * content of an object of its own (unless the chunk is inline), whose type, folders, metadata,
 * policy and version label come from the rule, while the parent keeps a link to it. Variables of
 * the rule collect values from the element while it is read.
 */
public class DfChunkingAction implements IDfElementActionFactory {

    /**
     * Shared by all instances. It only changes inside the synchronized generateUniqueName.
     */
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
        // Values go in as they are. With "UTF-8", true and "x" the result is <?dctm
        // original_encoding="UTF-8" has_bom="true" config_locator="x"?> and a newline. A null
        // value is written as the text null.
        return "<?dctm original_encoding=\"" + originalEncoding + "\" has_bom=\"" + hasBOM + "\" config_locator=\""
            + xmlConfigLocator + "\"?>\n";
    }

    /** A name made unique within the process from a base name and a hash code. */
    public static synchronized String generateUniqueName(String basename, int hashcode) {
        s_nUniqueCounter++;
        // Example: basename "sec", hashcode 255, on the third call in the process gives
        // "sec_ff_3".
        return basename + "_" + Integer.toHexString(hashcode) + "_" + s_nUniqueCounter;
    }

    /** Whether the rule's metadata writes the XML attribute of that name back on export. */
    public boolean hasTwoWayAttrsVarName(String strAttrName) {
        // Null metadata means there are no two-way attributes. strAttrName must not be null once a
        // TwoWayDctmAttr is met.
        for (int i = 0; m_metadata != null && i < m_metadata.length; i++) {
            if (m_metadata[i] instanceof DfApplication.TwoWayDctmAttr
                && strAttrName.equals(((DfApplication.TwoWayDctmAttr) m_metadata[i]).m_strXMLAttrName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the object of a node what a rule sets out for it: its type, the folders it goes to
     * (below the folders of the enclosing chunk, resolved when the document ends; only for a node
     * in the chunk list), its metadata and its business policy. The templates refer to the
     * variables of the chunk given.
     */
    static void setObjectProperties(DfContextStack c, DfNodeMappingKey key, DfXMLChunk chunk,
                                    DfApplication.ITemplateComponent[] objectType,
                                    DfApplication.Location[] location, DfApplication.DctmAttr[] metadata,
                                    DfApplication.ITemplateComponent[] policyName,
                                    DfApplication.ITemplateComponent[] policyState,
                                    DfApplication.ITemplateComponent[] policyScope) throws Exception {
        // The templates evaluate against the given chunk's variables. The previous template chunk
        // comes back even if evaluation throws.
        DfXMLChunk previous = c.getTemplateChunk();
        c.setTemplateChunk(chunk);
        try {
            String type = DfApplication.evaluate(objectType, c);
            // A null or empty type leaves the object type unchanged.
            if (type != null && type.length() > 0) {
                c.m_builder.setProperty(key, "object_type", type);
            }
            // Folders are set only for a key in the chunk list; any other key gets only its type,
            // metadata and policy.
            if (c.m_builder.getChunkList().contains(key)) {
                for (int i = 0; location != null && i < location.length; i++) {
                    key.getLocationInfo().appendLocationInfo(DfApplication.evaluate(location[i].m_folder, c),
                        location[i].m_strFolderType, location[i].m_folderMetaData);
                }
                // without folders of its own, the object goes to the folders of the enclosing chunk
                if (key.getLocationInfo().getLocationInfo() == null) {
                    key.getLocationInfo().appendLocationInfo("", null, null);
                }
            }
        }
        finally {
            c.setTemplateChunk(previous);
        }
        // This runs after the template chunk is restored, so the chunk is passed to it explicitly.
        DfSetMetadata.setMetadata(key, metadata, c.m_builder, chunk, policyName, policyState, policyScope, c);
    }

    /**
     * Makes the key of a new node one of the chunks whose folders are set when the document ends:
     * its folders lie below those of the chunk that encloses it.
     */
    static void addToChunkList(DfContextStack c, DfNodeMappingKey key, DfNodeMappingKey parentKey) {
        // A key that already has location info keeps it. A null parentKey gives a location with no
        // enclosing chunk.
        if (key.getLocationInfo() == null) {
            key.setLocationInfo(new DfLocationInfo((parentKey == null) ? null : parentKey.getLocationInfo()));
        }
        // A key appears in the chunk list at most once.
        if (!c.m_builder.getChunkList().contains(key)) {
            c.m_builder.getChunkList().addElement(key);
        }
    }

    /**
     * The variables of a rule once their element is done: a variable that collected nothing takes
     * its default value.
     */
    static DfVariable[] applyDefaults(DfVariable[] variables) {
        for (int i = 0; i < variables.length; i++) {
            DfVariable v = variables[i];
            // The array is changed in place and the same array is returned. A variable that has
            // values, or has no default, stays as it is.
            if (v.getValues().m_values.length == 0 && v.m_default != null) {
                variables[i] = new DfVariable(v.m_name, null, v.m_matcher, new DummyCollectorActionFactory(v.m_default),
                    v.m_default);
            }
        }
        return variables;
    }

    /** The variables of a rule, made and registered where its element starts. */
    static DfVariable[] registerVariables(DfVariableFactory[] vars, DfContextStack c) throws Exception {
        // Null vars give an empty array, so deRegisterVariables and applyDefaults need no null
        // check.
        DfVariable[] variables = new DfVariable[(vars == null) ? 0 : vars.length];
        for (int i = 0; i < variables.length; i++) {
            // Each element the rule matches gets fresh variables, so values never carry over from
            // one element to the next.
            variables[i] = vars[i].createVariable(c.m_matcher);
            variables[i].registerCollector(c);
        }
        return variables;
    }

    static void deRegisterVariables(DfVariable[] variables) {
        for (int i = 0; i < variables.length; i++) {
            variables[i].deRegisterCollector();
        }
    }

    /**
     * The chunk of one element. Its node is opened before the element is written, so that the
     * element goes into the chunk's content; the parent keeps a reference to the chunk (an entity
     * reference by the chunk id, or the rule's link template) and the chunk becomes the parent's
     * child. An element that a previous check-in made a chunk carries the id and status of its
     * object, which the chunk then versions. An inline chunk's content stays in the parent; a rule
     * that makes no object only collects its variables and sets what it sets out on the enclosing
     * chunk's object.
     */
    private class ChunkAction implements IDfElementAction {

        private DfVariable[] m_variables;

        private DfNodeMappingKey m_parentKey;

        private String m_strChunkId;

        public void start(DfContextStack c) throws Exception {
            // Taken before any chunk node opens, so this is the enclosing chunk's key.
            m_parentKey = c.m_builder.getCurrentNodeMappingKey();
            m_variables = registerVariables(m_vars, c);
            // Without an object, the variables still collect values; end then sets the properties
            // on the parent's object.
            if (!m_bMakeObject) {
                return;
            }
            DfContextStack.ElementLevel element = c.peekElement();
            // The rule's element must be open here, because element is not checked for null.
            String objectId = (element.attrs == null) ? null : element.attrs.getValue("dctm:obj_id");
            String status = (element.attrs == null) ? null : element.attrs.getValue("dctm:obj_status");
            m_strChunkId = c.m_builder.generateChunkID(element.rawName, hashCode());
            // what the parent has written so far stays in the parent
            char[] none = new char[1];
            c.m_serializer.characters(none, 0, 0);
            // The flush sends the parent's markup to the builder before the new node opens.
            c.m_serializer.flush();
            // An inline rule, or an object id left by a previous check-in, opens an entity chunk.
            // Its id is the object id when there is one, otherwise the chunk id.
            if (m_bInline || (objectId != null && objectId.length() > 0)) {
                c.m_builder.startEntityChunk(m_strChunkId, (objectId != null && objectId.length() > 0) ? objectId
                    : m_strChunkId, m_bVdeditable, status, !m_bInline);
            }
            else {
                c.m_builder.startChunk(m_strChunkId);
                // Only a new, non-inline chunk starts with the processing instruction, and not for
                // 4.2-compatible clients.
                if (!c.m_isCompatibleWith4_2Clients) {
                    c.m_XMLWriter.write(generateDCTMprocessingInstruction(c.m_originalEncoding, c.m_hasBOM,
                        c.m_xmlConfigLocator));
                }
            }
            c.m_builder.setVirtualDocumentEditable(m_bVdeditable);
            // The current key is now the new chunk's key; its folders go below the parent key
            // taken at start.
            addToChunkList(c, c.m_builder.getCurrentNodeMappingKey(), m_parentKey);
        }

        public void end(DfContextStack c) throws Exception {
            // Deregistering first means the defaults apply to exactly what was collected within
            // the element.
            deRegisterVariables(m_variables);
            Chunk chunk = new Chunk(m_bVdeditable, null);
            chunk.setVariables(applyDefaults(m_variables));
            if (!m_bMakeObject) {
                setObjectProperties(c, m_parentKey, chunk, m_objectType, m_location, m_metadata, m_policyName,
                    m_policyState, m_policyScope);
                return;
            }
            // endChunk closes the node that start opened with startChunk or startEntityChunk.
            DfNodeMappingKey key = c.m_builder.endChunk();
            chunk.setNodeMappingKey(key);
            key.setXMLChunk(chunk);
            setObjectProperties(c, key, chunk, m_objectType, m_location, m_metadata, m_policyName, m_policyState,
                m_policyScope);
            if (m_strVersionLabel != null && m_strVersionLabel.length() > 0) {
                // The label is appended to the repeating property, so existing labels stay.
                c.m_builder.appendRepeatingProperty(key, "r_version_label", m_strVersionLabel);
            }
            if (!m_bInline) {
                DfXMLChunk previous = c.getTemplateChunk();
                c.setTemplateChunk(chunk);
                String link;
                try {
                    link = DfApplication.evaluate(m_linkTemplate, c);
                }
                finally {
                    c.setTemplateChunk(previous);
                }
                // When the link template yields null, the parent gets an entity reference; chunk
                // id c1 writes &c1;.
                c.m_XMLWriter.write((link != null) ? link : "&" + m_strChunkId + ";");
            }
            // An inline chunk writes no reference, but it is still added as the parent's child.
            c.m_builder.addChildEntity(key, m_strChunkId, "", m_bInline);
        }
    }

    /** The chunk made from an element, which holds the variables its templates refer to. */
    static class Chunk extends DfXMLChunk {

        Chunk(boolean vdeditable, DfNodeMappingKey key) {
            super(vdeditable);
            setNodeMappingKey(key);
            // Every Chunk made here makes an object.
            m_makeObject = true;
        }

        /**
         * Ending the chunk and writing its link are done by the actions that make this chunk, so
         * these do nothing.
         */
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
