package com.seldevia.xml.common;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * The model of an XML application's configuration: how documents of the application are checked
 * in (work-in-progress versions, validation, peer links, encoding of reserved characters, formats
 * of booleans and entity references), and its rules: which elements become chunks (objects of
 * their own), links or base64 content, what becomes of entities, and the pieces the rules are made
 * of: variables, templates, folder locations and the metadata to set on objects.
 *
 * <p>readApplication reads the configuration document. Its settings are elements below the root
 * element, each found by name anywhere in the document: wip (attributes allow and version_label),
 * validation (dtd), dds_validation (enabled), peer_link_rule (enabled), encode_xml_chars
 * (enabled) and pattern (boolean_format and entity_reference).</p>
 *
 * <p>The rules are the children of the root element named chunk, link, base64,
 * external_entities and internal_entities, in the order they are given:</p>
 * <ul>
 * <li>chunk: attributes pattern, inline, vdeditable, make_object (true when absent) and
 * version_label; a rule body and a link_template.</li>
 * <li>link: attributes pattern, namespace and attrname (the attribute that holds the reference),
 * peer_link, relation_name, version_label, permanent_link and ndata; a rule body.</li>
 * <li>base64: attributes pattern and format; a rule body and a link_template.</li>
 * <li>external_entities and internal_entities: attribute action, one of external (an object of
 * its own; with a rule body), internal (the text stays in the document, the default), ignore and
 * preserve_reference.</li>
 * </ul>
 * <p>A rule body holds: variable elements (attributes name, pattern, default; one child content
 * (attribute subelement_option, 0 or 1), attribute_value (namespace, attrname) or tagname);
 * object_type; location elements (attribute folder_type; a folder child and metadata children);
 * metadata elements (attributes name, repeating, date_format, and namespace and attrname for an
 * attribute also written back to the XML attribute on export); policy_name, policy_state and
 * policy_scope. object_type, folder, metadata, policy_* and link_template are templates: their
 * text, where a variable_reference element (attribute name) stands for the values of that
 * variable. A pattern is a path of element names separated by "/" ("*" for any element), which
 * selects an element whose innermost open elements have those names; a leading "/" anchors the
 * path at the root element. The booleans are "true" or "yes".</p>
 */
public class DfApplication {

    /**
     * Holds only static readers and nested types, so it is never instantiated.
     */
    private DfApplication() {
    }

    /** Reads the configuration of an application. */
    public static App readApplication(InputStream in) throws DfException {
        Document doc;
        try {
            // Any failure, including an I/O one, becomes DFC_XML_CONFIG_READ_FAILED carrying the
            // cause's message.
            doc = DfParserFactory.newDOMParser().parse(new InputSource(in));
        }
        catch (Exception e) {
            throw new DfException("DFC_XML_CONFIG_READ_FAILED", new Object[]{e.getMessage()}, e);
        }
        App app = new App();
        // Only the first element of each name counts. Without a wip element the default stays: not
        // allowed, no label.
        Element e = find(doc, "wip");
        if (e != null) {
            app.m_wip = new Wip(isTrue(e.getAttribute("allow")), e.getAttribute("version_label"));
        }
        e = find(doc, "validation");
        // A missing validation element means no DTD validation, as does any dtd value other than
        // true or yes.
        app.m_validation = new Validation(e != null && isTrue(e.getAttribute("dtd")));
        e = find(doc, "dds_validation");
        app.m_ddsValidation = new DDSValidation(e != null && isTrue(e.getAttribute("enabled")));
        e = find(doc, "peer_link_rule");
        app.m_bPeerLinkRuleEnabled = e != null && isTrue(e.getAttribute("enabled"));
        e = find(doc, "encode_xml_chars");
        app.m_bEncodeXMLChars = e != null && isTrue(e.getAttribute("enabled"));
        e = find(doc, "pattern");
        if (e != null) {
            // Empty format attributes become null, the same as when the pattern element is
            // missing.
            app.m_appPattern = new AppPattern(emptyToNull(e.getAttribute("boolean_format")),
                emptyToNull(e.getAttribute("entity_reference")));
        }
        // Rules are read after the settings. Reading throws on an unknown entity action or a
        // variable that collects nothing.
        readRules(doc.getDocumentElement(), app);
        return app;
    }

    /** Reads the rules of the application, the children of the root element. */
    private static void readRules(Element root, App app) throws DfException {
        IDfInboundOutboundActionsFactory f = new DfInboundActionsFactory();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Text, comments and child elements with any other name are skipped.
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            String name = e.getTagName();
            if (name.equals("chunk")) {
                // make_object defaults to true. For example, absent gives true, "no" gives false,
                // and "" also gives false because the attribute is present but is not true or yes.
                boolean bMakeObject = !e.hasAttribute("make_object") || isTrue(e.getAttribute("make_object"));
                TwoWayDctmAttr[] twoWay = twoWayAttrs(e);
                // The last argument marks chunk and base64 rules exclusive. Link rules are not
                // exclusive, so a link rule can apply alongside a chunk rule.
                app.m_rules.add(new Rule(new PathPattern(e.getAttribute("pattern")), f.newDfChunkingAction(
                    variables(e, f), template(e, "object_type"), locations(e), template(e, "policy_name"),
                    template(e, "policy_state"), template(e, "policy_scope"), isTrue(e.getAttribute("inline")),
                    metadata(e), isTrue(e.getAttribute("vdeditable")), bMakeObject, template(e, "link_template"),
                    emptyToNull(e.getAttribute("version_label")), twoWay), true));
                // Set by any chunk rule, even one with make_object false.
                app.m_bHasChunkRule = true;
            }
            else if (name.equals("link")) {
                // attrname is passed as given. DOM getAttribute returns an empty string, not null,
                // when the attribute is missing.
                app.m_rules.add(new Rule(new PathPattern(e.getAttribute("pattern")), f.newDfLinkActionFactory(
                    variables(e, f), template(e, "object_type"), locations(e), template(e, "policy_name"),
                    template(e, "policy_state"), template(e, "policy_scope"), metadata(e),
                    isTrue(e.getAttribute("peer_link")), emptyToNull(e.getAttribute("relation_name")),
                    emptyToNull(e.getAttribute("namespace")), e.getAttribute("attrname"),
                    emptyToNull(e.getAttribute("version_label")), isTrue(e.getAttribute("permanent_link")),
                    isTrue(e.getAttribute("ndata")), twoWayAttrs(e)), false));
            }
            else if (name.equals("base64")) {
                app.m_rules.add(new Rule(new PathPattern(e.getAttribute("pattern")), f.newDfBase64ActionFactory(
                    variables(e, f), template(e, "object_type"), locations(e), template(e, "policy_name"),
                    template(e, "policy_state"), template(e, "policy_scope"), metadata(e),
                    emptyToNull(e.getAttribute("format")), template(e, "link_template"), twoWayAttrs(e)), true));
            }
            else if (name.equals("external_entities")) {
                // A later external_entities element replaces an earlier one, and the same holds
                // for internal_entities.
                app.m_externalEntities = entityActionFactory(e, f);
            }
            else if (name.equals("internal_entities")) {
                app.m_internalEntities = entityActionFactory(e, f);
            }
        }
    }

    private static IDfEntityActionFactory entityActionFactory(Element e, IDfInboundOutboundActionsFactory f)
        throws DfException {
        String action = e.getAttribute("action");
        // Action names are compared case-sensitively, so "External" fails as unknown.
        if (action.equals("external")) {
            return f.newDfExternalEntityActionFactory(locations(e), metadata(e), template(e, "object_type"),
                template(e, "policy_name"), template(e, "policy_state"), template(e, "policy_scope"));
        }
        if (action.equals("ignore")) {
            return f.newDfIgnoreEntitiesActionFactory();
        }
        if (action.equals("preserve_reference")) {
            return f.newDfPreserveEntityReferenceActionFactory();
        }
        // A missing action attribute reads as empty and means internal.
        if (action.length() == 0 || action.equals("internal")) {
            return f.newDfInternalEntityActionFactory();
        }
        throw new DfException("DFC_XML_CONFIG_READ_FAILED", new Object[]{"unknown entity action " + action});
    }

    /** The children of the element with that name. */
    private static List children(Element e, String strName) {
        // Only direct children, in document order. Deeper elements of the same name are not
        // included.
        List list = new ArrayList();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(strName)) {
                list.add(n);
            }
        }
        return list;
    }

    private static DfVariableFactory[] variables(Element rule, IDfInboundOutboundActionsFactory f)
        throws DfException {
        List list = children(rule, "variable");
        DfVariableFactory[] vars = new DfVariableFactory[list.size()];
        for (int i = 0; i < vars.length; i++) {
            Element v = (Element) list.get(i);
            String name = v.getAttribute("name");
            IDfCollectorActionFactoryFactory collector;
            // Collectors are tried in the order content, attribute_value, tagname. The first one
            // present is used and the rest are ignored.
            if (!children(v, "content").isEmpty()) {
                String option = ((Element) children(v, "content").get(0)).getAttribute("subelement_option");
                // An absent subelement_option gives 0. Any other text goes to Integer.parseInt,
                // which throws NumberFormatException for non-numbers rather than DfException.
                collector = f.newDfContentCollectorFactoryFactory(name, (option.length() == 0) ? 0 : Integer.parseInt(option));
            }
            else if (!children(v, "attribute_value").isEmpty()) {
                Element a = (Element) children(v, "attribute_value").get(0);
                collector = f.newDfAttributeValueFactoryFactory(name, emptyToNull(a.getAttribute("namespace")),
                    a.getAttribute("attrname"));
            }
            else if (!children(v, "tagname").isEmpty()) {
                collector = f.newDfTagnameCollectorFactoryFactory();
            }
            else {
                throw new DfException("DFC_XML_CONFIG_READ_FAILED", new Object[]{"variable " + name + " collects nothing"});
            }
            String pattern = v.getAttribute("pattern");
            // An empty pattern gives null instead of a step-less PathPattern, which could never
            // match.
            vars[i] = new DfVariableFactory(name, (pattern.length() == 0) ? null : new PathPattern(pattern), collector,
                v.hasAttribute("default") ? v.getAttribute("default") : null);
        }
        return vars;
    }

    /** The template of the rule's child with that name; null when it has none. */
    private static ITemplateComponent[] template(Element rule, String strName) {
        List list = children(rule, strName);
        // Only the first child of that name is used. With none the result is null, not an empty
        // array, and evaluate then returns null.
        return list.isEmpty() ? null : template((Element) list.get(0));
    }

    /** The template an element holds: its text, and its variable_reference children. */
    private static ITemplateComponent[] template(Element e) {
        List pieces = new ArrayList();
        StringBuffer text = new StringBuffer();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            // CDATA sections are Text as well. Adjacent text nodes join into one Literal, and
            // comments and other elements are left out.
            if (n instanceof Text) {
                text.append(n.getNodeValue());
            }
            else if (n instanceof Element && ((Element) n).getTagName().equals("variable_reference")) {
                // Pending text is flushed first so the pieces keep document order. For example,
                // a<variable_reference name="x"/>b gives Literal "a", reference x, Literal "b".
                if (text.length() > 0) {
                    pieces.add(new Literal(text.toString()));
                    text.setLength(0);
                }
                pieces.add(new VariableReference(((Element) n).getAttribute("name")));
            }
        }
        if (text.length() > 0) {
            pieces.add(new Literal(text.toString()));
        }
        // An element with neither text nor references gives an empty array.
        return (ITemplateComponent[]) pieces.toArray(new ITemplateComponent[pieces.size()]);
    }

    private static DctmAttr dctmAttr(Element m) {
        String dateFormat = emptyToNull(m.getAttribute("date_format"));
        boolean bRepeating = isTrue(m.getAttribute("repeating"));
        // The presence of attrname, even with an empty value, makes the metadata two-way.
        if (m.hasAttribute("attrname")) {
            return new TwoWayDctmAttr(m.getAttribute("name"), template(m), bRepeating, dateFormat,
                emptyToNull(m.getAttribute("namespace")), m.getAttribute("attrname"));
        }
        return new DctmAttr(m.getAttribute("name"), template(m), bRepeating, dateFormat);
    }

    private static DctmAttr[] metadata(Element e) {
        List list = children(e, "metadata");
        DctmAttr[] attrs = new DctmAttr[list.size()];
        for (int i = 0; i < attrs.length; i++) {
            attrs[i] = dctmAttr((Element) list.get(i));
        }
        return attrs;
    }

    /** The metadata of the rule that is also written back into XML attributes. */
    private static TwoWayDctmAttr[] twoWayAttrs(Element e) {
        // Builds the metadata again from the elements, so these objects are distinct from those
        // metadata(e) returns for the same rule.
        DctmAttr[] attrs = metadata(e);
        List list = new ArrayList();
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i] instanceof TwoWayDctmAttr) {
                list.add(attrs[i]);
            }
        }
        return (TwoWayDctmAttr[]) list.toArray(new TwoWayDctmAttr[list.size()]);
    }

    private static Location[] locations(Element e) {
        List list = children(e, "location");
        Location[] locations = new Location[list.size()];
        for (int i = 0; i < locations.length; i++) {
            Element l = (Element) list.get(i);
            // Each location's metadata comes from the location element, not from the rule.
            locations[i] = new Location(template(l, "folder"), emptyToNull(l.getAttribute("folder_type")), metadata(l));
        }
        return locations;
    }

    private static Element find(Document doc, String strName) {
        // Searches the whole document, root included, and takes the first element in document
        // order.
        NodeList nodes = doc.getElementsByTagName(strName);
        return (nodes.getLength() > 0) ? (Element) nodes.item(0) : null;
    }

    private static boolean isTrue(String s) {
        // Case-insensitive. Null, empty and any other text are false.
        return "true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s);
    }

    private static String emptyToNull(String s) {
        return (s == null || s.length() == 0) ? null : s;
    }

    /**
     * The settings of an application.
     */
    public static class App implements IDfXMLApp {

        /**
         * These defaults apply when the configuration lacks the matching element.
         */
        private Wip m_wip = new Wip(false, null);

        private Validation m_validation = new Validation(false);

        private DDSValidation m_ddsValidation = new DDSValidation(false);

        private boolean m_bPeerLinkRuleEnabled;

        private boolean m_bEncodeXMLChars;

        private AppPattern m_appPattern = new AppPattern(null, null);

        /** The element rules, in the order of the configuration. */
        private final List m_rules = new ArrayList();

        private boolean m_bHasChunkRule;

        /**
         * Both entity kinds default to internal, where the entity's text stays in the document.
         */
        private IDfEntityActionFactory m_externalEntities = new DfInternalEntityActionFactory();

        private IDfEntityActionFactory m_internalEntities = new DfInternalEntityActionFactory();

        /** Whether at least one rule makes elements chunks. */
        public boolean hasChunkRule() {
            return m_bHasChunkRule;
        }

        /**
         * Gives the matcher the application's rules to apply: on check-in all of them, on export
         * (not inbound) only the links, which turn the link ids back into links to files.
         */
        public void registerRules(DfMatcher matcher, boolean bInbound) {
            for (int i = 0; i < m_rules.size(); i++) {
                Rule rule = (Rule) m_rules.get(i);
                // On export only link rules are registered, so chunk and base64 rules are skipped.
                if (!bInbound && !(rule.m_factory instanceof DfLinkActionFactory)) {
                    continue;
                }
                if (rule.m_bExclusive) {
                    matcher.registerExclusiveElementActionFactory(rule.m_pattern, rule.m_factory);
                }
                else {
                    matcher.registerNonExclusiveElementActionFactory(rule.m_pattern, rule.m_factory);
                }
            }
            // Entity handling is set only for check-in.
            if (bInbound) {
                matcher.setEntityActionFactories(m_externalEntities, m_internalEntities);
            }
        }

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

    /**
     * A rule for elements: the pattern that selects them and the factory of its actions; the
     * exclusive ones (chunks, base64 content) decide how an element is chunked.
     */
    private static class Rule {

        final IDfElementSelectionPattern m_pattern;

        final IDfElementActionFactory m_factory;

        final boolean m_bExclusive;

        Rule(IDfElementSelectionPattern pattern, IDfElementActionFactory factory, boolean bExclusive) {
            m_pattern = pattern;
            m_factory = factory;
            m_bExclusive = bExclusive;
        }
    }

    /**
     * Selects the elements whose innermost open elements have the names of a path ("a/b" selects
     * a b in an a; "*" stands for any element; a leading "/" anchors the path at the root
     * element). A name is compared with the element's qualified and local names.
     */
    public static class PathPattern implements IDfElementSelectionPattern {

        private final String[] m_steps;

        private final boolean m_bAnchored;

        public PathPattern(String strPath) {
            // Only a leading slash anchors. The tokenizer drops empty steps, so "/a//b/" is
            // anchored with steps a and b.
            m_bAnchored = strPath.startsWith("/");
            List steps = new ArrayList();
            StringTokenizer t = new StringTokenizer(strPath, "/");
            while (t.hasMoreTokens()) {
                // Steps are trimmed, so "a / b" is the same as "a/b".
                steps.add(t.nextToken().trim());
            }
            m_steps = (String[]) steps.toArray(new String[steps.size()]);
        }

        public boolean matches(DfContextStack c) {
            int depth = c.getDepth();
            // A pattern with no steps never matches. For example, a/b needs depth 2 or more, and
            // when anchored needs depth exactly 2.
            if (m_steps.length == 0 || depth < m_steps.length || (m_bAnchored && depth != m_steps.length)) {
                return false;
            }
            for (int i = 0; i < m_steps.length; i++) {
                // Compares against the innermost open elements. For example, at depth 5, steps a/b
                // check levels 3 and 4.
                DfContextStack.ElementLevel element = c.getElement(depth - m_steps.length + i);
                String step = m_steps[i];
                // A step matches either the qualified or the local name, so "b" matches "x:b".
                if (!step.equals("*") && !step.equals(element.rawName) && !step.equals(element.localName)) {
                    return false;
                }
            }
            return true;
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
     * A piece of a template that stands for the values a variable of the chunk collected (the chunk
     * whose templates are evaluated, else the current node's), separated by commas.
     */
    public static class VariableReference implements ITemplateComponent {

        private final String m_strVariable;

        public VariableReference(String strVariable) {
            m_strVariable = strVariable;
        }

        public String getValue(DfContextStack c) {
            // The chunk whose templates are being evaluated takes precedence. Otherwise the
            // current node's chunk is used.
            DfXMLChunk chunk = c.getTemplateChunk();
            if (chunk == null) {
                DfNodeMappingKey key = c.m_builder.getCurrentNodeMappingKey();
                chunk = (key == null) ? null : key.getXMLChunk();
            }
            DfVariable[] variables = (chunk == null) ? null : chunk.getVariables();
            // An unknown variable, or no chunk at all, gives an empty string, never null.
            for (int i = 0; variables != null && i < variables.length; i++) {
                if (variables[i].getName().equals(m_strVariable)) {
                    String[] values = variables[i].getValues().m_values;
                    StringBuffer b = new StringBuffer();
                    for (int j = 0; j < values.length; j++) {
                        // Values are joined with commas and no spaces. For example, values a and b
                        // give "a,b", and no values give "".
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
        // A null template gives null, while an empty one gives "", so callers can tell an absent
        // template from an empty one.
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
