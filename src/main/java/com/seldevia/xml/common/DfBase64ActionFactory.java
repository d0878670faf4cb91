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

    private class MyAction implements IDfElementAction {

        public void start(DfContextStack c) {
            DfContextStack.ElementLevel element = c.peekElement();
            c.m_builder.startBase64Data(DfChunkingAction.generateUniqueName(
                (element == null) ? "base64" : element.rawName, hashCode()), m_strFormat);
        }

        public void end(DfContextStack c) throws Exception {
            DfNodeMappingKey key = c.m_builder.endBase64Data();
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
            DfSetMetadata.setMetadata(key, m_metadata, c.m_builder, null, m_policyName, m_policyState, m_policyScope, c);
            String link = DfApplication.evaluate(m_linkTemplate, c);
            if (link != null && c.m_XMLWriter != null) {
                c.m_XMLWriter.write(link);
            }
        }
    }
}
