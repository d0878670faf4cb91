package com.seldevia.xml.common;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The model of an XML application's configuration: how documents of the application are checked
 * in (work-in-progress versions, validation, peer links, encoding of reserved characters, formats
 * of booleans and entity references), and the pieces its rules are made of: templates, folder
 * locations and the metadata to set on objects.
 *
 * <p>readApplication reads the configuration document. Its settings are elements below the root
 * element, each found by name anywhere in the document: wip (attributes allow and version_label),
 * validation (dtd), dds_validation (enabled), peer_link_rule (enabled), encode_xml_chars
 * (enabled) and pattern (boolean_format and entity_reference).</p>
 */
public class DfApplication {

    private DfApplication() {
    }

    /** Reads the configuration of an application. */
    public static App readApplication(InputStream in) throws DfException {
        Document doc;
        try {
            doc = DfParserFactory.newDOMParser().parse(new InputSource(in));
        }
        catch (Exception e) {
            throw new DfException("DFC_XML_CONFIG_READ_FAILED", new Object[]{e.getMessage()}, e);
        }
        App app = new App();
        Element e = find(doc, "wip");
        if (e != null) {
            app.m_wip = new Wip(isTrue(e.getAttribute("allow")), e.getAttribute("version_label"));
        }
        e = find(doc, "validation");
        app.m_validation = new Validation(e != null && isTrue(e.getAttribute("dtd")));
        e = find(doc, "dds_validation");
        app.m_ddsValidation = new DDSValidation(e != null && isTrue(e.getAttribute("enabled")));
        e = find(doc, "peer_link_rule");
        app.m_bPeerLinkRuleEnabled = e != null && isTrue(e.getAttribute("enabled"));
        e = find(doc, "encode_xml_chars");
        app.m_bEncodeXMLChars = e != null && isTrue(e.getAttribute("enabled"));
        e = find(doc, "pattern");
        if (e != null) {
            app.m_appPattern = new AppPattern(emptyToNull(e.getAttribute("boolean_format")),
                emptyToNull(e.getAttribute("entity_reference")));
        }
        return app;
    }

    private static Element find(Document doc, String strName) {
        NodeList nodes = doc.getElementsByTagName(strName);
        return (nodes.getLength() > 0) ? (Element) nodes.item(0) : null;
    }

    private static boolean isTrue(String s) {
        return "true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s);
    }

    private static String emptyToNull(String s) {
        return (s == null || s.length() == 0) ? null : s;
    }

    /**
     * The settings of an application.
     */
    public static class App implements IDfXMLApp {

        private Wip m_wip = new Wip(false, null);

        private Validation m_validation = new Validation(false);

        private DDSValidation m_ddsValidation = new DDSValidation(false);

        private boolean m_bPeerLinkRuleEnabled;

        private boolean m_bEncodeXMLChars;

        private AppPattern m_appPattern = new AppPattern(null, null);

        public Wip getWip() {
            return m_wip;
        }

        public Validation getValidation() {
            return m_validation;
        }

        public DDSValidation getDDSValidation() {
            return m_ddsValidation;
        }

        public boolean isPeerLinkRuleEnabled() {
            return m_bPeerLinkRuleEnabled;
        }

        /** Whether reserved characters (&amp;, &lt; ...) stay encoded in values set on objects. */
        public boolean isEncodeXMLChars() {
            return m_bEncodeXMLChars;
        }

        public AppPattern getAppPattern() {
            return m_appPattern;
        }
    }

    /** Whether documents may be checked in as work-in-progress versions, and their label. */
    public static class Wip {

        private final boolean m_bAllow;

        private final String m_strVersionLabel;

        Wip(boolean bAllow, String strVersionLabel) {
            m_bAllow = bAllow;
            m_strVersionLabel = strVersionLabel;
        }

        public boolean canAllowWip() {
            return m_bAllow;
        }

        public String getWIPVersionLabel() {
            return m_strVersionLabel;
        }
    }

    /** Whether documents are validated against their DTD when they are parsed. */
    public static class Validation {

        private final boolean m_bDTD;

        Validation(boolean bDTD) {
            m_bDTD = bDTD;
        }

        public boolean isDTDValidation() {
            return m_bDTD;
        }
    }

    /** Whether the values set on objects are validated against the data dictionary. */
    public static class DDSValidation {

        private final boolean m_bDDS;

        DDSValidation(boolean bDDS) {
            m_bDDS = bDDS;
        }

        public boolean isDDSValidation() {
            return m_bDDS;
        }
    }

    /** How booleans ("true,false" style pairs) and entity references are written. */
    public static class AppPattern {

        private final String m_strBooleanFormat;

        private final String m_strEntityReference;

        AppPattern(String strBooleanFormat, String strEntityReference) {
            m_strBooleanFormat = strBooleanFormat;
            m_strEntityReference = strEntityReference;
        }

        public String getBooleanFormat() {
            return m_strBooleanFormat;
        }

        public String getEntityReference() {
            return m_strEntityReference;
        }
    }

    /**
     * A piece of a template: a literal text, or the value a variable collected from the document.
     */
    public interface ITemplateComponent {

        /** The piece's text where the context stack stands. */
        String getValue(DfContextStack c) throws Exception;
    }

    /** A literal piece of a template. */
    public static class Literal implements ITemplateComponent {

        private final String m_strText;

        public Literal(String strText) {
            m_strText = strText;
        }

        public String getValue(DfContextStack c) {
            return m_strText;
        }
    }

    /**
     * A piece of a template that stands for the values a variable of the current chunk collected,
     * separated by commas.
     */
    public static class VariableReference implements ITemplateComponent {

        private final String m_strVariable;

        public VariableReference(String strVariable) {
            m_strVariable = strVariable;
        }

        public String getValue(DfContextStack c) {
            DfNodeMappingKey key = c.m_builder.getCurrentNodeMappingKey();
            DfXMLChunk chunk = (key == null) ? null : key.getXMLChunk();
            DfVariable[] variables = (chunk == null) ? null : chunk.getVariables();
            for (int i = 0; variables != null && i < variables.length; i++) {
                if (variables[i].getName().equals(m_strVariable)) {
                    String[] values = variables[i].getValues().m_values;
                    StringBuffer b = new StringBuffer();
                    for (int j = 0; j < values.length; j++) {
                        b.append((j > 0) ? "," : "").append(values[j]);
                    }
                    return b.toString();
                }
            }
            return "";
        }
    }

    /** The text of a template: its pieces one after the other. */
    public static String evaluate(ITemplateComponent[] template, DfContextStack c) throws Exception {
        if (template == null) {
            return null;
        }
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < template.length; i++) {
            b.append(template[i].getValue(c));
        }
        return b.toString();
    }

    /**
     * An attribute to set on the object made from a chunk: its name, its value (a template), whether
     * it repeats and, for a date, the format of the value.
     */
    public static class DctmAttr {

        public final String m_strName;

        public final ITemplateComponent[] m_value;

        public final boolean m_bRepeating;

        public final String m_strDateFormat;

        public DctmAttr(String strName, ITemplateComponent[] value, boolean bRepeating, String strDateFormat) {
            m_strName = strName;
            m_value = value;
            m_bRepeating = bRepeating;
            m_strDateFormat = strDateFormat;
        }
    }

    /**
     * An attribute that is also written back into an XML attribute of the element when the document
     * is exported.
     */
    public static class TwoWayDctmAttr extends DctmAttr {

        public final String m_strNamespaceURI;

        public final String m_strXMLAttrName;

        public TwoWayDctmAttr(String strName, ITemplateComponent[] value, boolean bRepeating, String strDateFormat,
                              String strNamespaceURI, String strXMLAttrName) {
            super(strName, value, bRepeating, strDateFormat);
            m_strNamespaceURI = strNamespaceURI;
            m_strXMLAttrName = strXMLAttrName;
        }
    }

    /**
     * A folder the object made from a chunk goes to: the folder path (a template), the type of
     * folder to make when it is missing, and the attributes to set on that folder.
     */
    public static class Location {

        public final ITemplateComponent[] m_folder;

        public final String m_strFolderType;

        public final DctmAttr[] m_folderMetaData;

        public Location(ITemplateComponent[] folder, String strFolderType, DctmAttr[] folderMetaData) {
            m_folder = folder;
            m_strFolderType = strFolderType;
            m_folderMetaData = folderMetaData;
        }
    }
}
