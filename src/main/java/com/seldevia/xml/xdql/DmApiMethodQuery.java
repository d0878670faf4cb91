package com.seldevia.xml.xdql;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.xml.common.DfParserFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Base64;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Runs the DQL query of a DfXmlQuery and writes its rows into an XML element: one element (the
 * row set tag) for each row, holding one element for each column. The fields are the settings
 * that DfXmlQuery's setters change.
 */
class DmApiMethodQuery {

    /** The query type of a query run with exec rather than read. */
    private static final int DF_EXEC_QUERY = 1;

    boolean m_readQuery;
    String m_rootNodeTag;
    String m_rowSetTagName;
    String m_rowSetAttrName;
    String m_rowIdColumn;
    String m_errorTag;
    int m_maxRows;
    String m_stylesheet;
    boolean m_lowerCaseTagNames;
    boolean m_upperCaseTagNames;
    boolean m_nullIndicator;
    boolean m_includeContent;
    boolean m_includeDCTMChunkInfo;
    boolean m_includeMetaData;
    String m_contentFormat;
    String m_contentTag;
    String m_contentEncoding;
    boolean m_contentAsLink;
    String m_linkBase;
    boolean m_virtualNested;
    boolean m_repeatingIncludeIndex;
    boolean m_repeatingAsNested;
    String m_repAsNestedTag;
    boolean m_metaDataAsAttr;
    String m_lateBindingValue;
    boolean m_includeBrokenBindings;
    boolean m_followAssembly;

    /**
     * A new query starts with the defaults of init, so every field has a value before any setter
     * runs.
     */
    DmApiMethodQuery() {
        init();
    }

    /** Puts every setting back to its default. */
    void init() {
        m_readQuery = true;
        m_rootNodeTag = "xdql";
        m_rowSetTagName = "object";
        m_rowSetAttrName = "ID";
        m_rowIdColumn = null;
        m_errorTag = "error";
        m_maxRows = 0;
        m_stylesheet = null;
        // Lower case is on by default; getTagName checks it first, so it wins even when upper case
        // is also set.
        m_lowerCaseTagNames = true;
        m_upperCaseTagNames = false;
        m_nullIndicator = false;
        m_includeContent = false;
        m_includeDCTMChunkInfo = false;
        m_includeMetaData = true;
        m_contentFormat = null;
        m_contentTag = "content";
        m_contentEncoding = "base64";
        m_contentAsLink = false;
        m_linkBase = null;
        m_virtualNested = false;
        m_repeatingIncludeIndex = false;
        m_repeatingAsNested = true;
        m_repAsNestedTag = null;
        m_metaDataAsAttr = false;
        m_lateBindingValue = null;
        m_includeBrokenBindings = false;
        m_followAssembly = false;
    }

    /** An element of the document, its name in the case the settings ask for. */
    Element createElement(Document doc, String strTag) {
        return doc.createElement(getTagName(strTag));
    }

    private String getTagName(String strTag) {
        // Element names and attribute names both go through here, so the case setting applies to
        // both.
        if (m_lowerCaseTagNames) {
            return strTag.toLowerCase();
        }
        if (m_upperCaseTagNames) {
            return strTag.toUpperCase();
        }
        return strTag;
    }

    /**
     * Runs the query and appends one row set element to root for each row, up to m_maxRows rows
     * (all when it is 0 or less).
     */
    void executeMethod(String strDql, Element root, IDfSession session) throws Exception {
        Document doc = root.getOwnerDocument();
        IDfQuery query = new DfQuery();
        query.setDQL(strDql);
        // A read query is the default (m_readQuery true); otherwise the query runs with exec.
        IDfCollection coll = query.execute(session, m_readQuery ? IDfQuery.DF_READ_QUERY : DF_EXEC_QUERY);
        try {
            int nRows = 0;
            // The limit is checked before next(), so no row past m_maxRows is fetched. For
            // example, with m_maxRows 2 and 5 rows, 2 elements are added.
            while ((m_maxRows <= 0 || nRows < m_maxRows) && coll.next()) {
                nRows++;
                Element row = createElement(doc, m_rowSetTagName);
                // The row id attribute is set only when the column is named and the query selects
                // it.
                if (m_rowIdColumn != null && coll.hasAttr(m_rowIdColumn)) {
                    row.setAttribute(m_rowSetAttrName, coll.getString(m_rowIdColumn));
                }
                int nAttrs = coll.getAttrCount();
                for (int i = 0; i < nAttrs; i++) {
                    IDfAttr attr = coll.getAttr(i);
                    // Only single-valued columns can become attributes; repeating ones are always
                    // written as elements.
                    if (m_metaDataAsAttr && !attr.isRepeating()) {
                        addColumnAsAttribute(row, coll, attr.getName());
                    }
                    else {
                        addColumn(doc, row, coll, attr);
                    }
                }
                // Content can be added only when the query selects r_object_id; other rows get no
                // content element.
                if (m_includeContent && coll.hasAttr("r_object_id")) {
                    addContent(doc, row, session, coll.getString("r_object_id"));
                }
                root.appendChild(row);
            }
        }
        finally {
            // Closed even when building an element throws, so the collection is never left open.
            coll.close();
        }
    }

    private void addColumnAsAttribute(Element row, IDfCollection coll, String strName) throws DfException {
        // A column with no value or a null value gets an empty attribute only with the null
        // indicator; otherwise it gets no attribute.
        if (coll.getValueCount(strName) > 0 && !coll.isNull(strName)) {
            row.setAttribute(getTagName(strName), coll.getString(strName));
        }
        else if (m_nullIndicator) {
            row.setAttribute(getTagName(strName), "");
        }
    }

    /**
     * A column as an element: its value as text, or for a repeating attribute each value in an
     * element of its own (nested inside the column's element, or side by side).
     */
    private void addColumn(Document doc, Element row, IDfCollection coll, IDfAttr attr) throws DfException {
        String strName = attr.getName();
        if (!attr.isRepeating()) {
            Element col = createElement(doc, strName);
            if (coll.isNull(strName)) {
                // Without the null indicator a null column leaves no element at all.
                if (!m_nullIndicator) {
                    return;
                }
                col.setAttribute("null", "true");
            }
            else {
                col.appendChild(doc.createTextNode(coll.getString(strName)));
            }
            row.appendChild(col);
            return;
        }
        int nValues = coll.getValueCount(strName);
        Element parent = row;
        String strValueTag = strName;
        // Nested: one element for the column holding a child for each value, for example
        // <keywords><kw>a</kw><kw>b</kw></keywords> with tag "kw". The column element is added
        // even when there are no values. Side by side, zero values add nothing.
        if (m_repeatingAsNested) {
            parent = createElement(doc, strName);
            row.appendChild(parent);
            strValueTag = (m_repAsNestedTag != null) ? m_repAsNestedTag : strName;
        }
        for (int i = 0; i < nValues; i++) {
            Element value = createElement(doc, strValueTag);
            if (m_repeatingIncludeIndex) {
                // The index starts at 0 and follows the order of the values.
                value.setAttribute("index", Integer.toString(i));
            }
            value.appendChild(doc.createTextNode(coll.getRepeatingString(strName, i)));
            parent.appendChild(value);
        }
    }

    /**
     * The object's content in the content tag: parsed into the document when the encoding is
     * "dom", else as base64 text. With m_contentFormat only content of a listed format is added.
     */
    private void addContent(Document doc, Element row, IDfSession session, String strObjectId) throws Exception {
        IDfPersistentObject obj = session.getObject(new DfId(strObjectId));
        // Rows whose object is not a sysobject get no content element.
        if (!(obj instanceof IDfSysObject)) {
            return;
        }
        IDfSysObject sysObj = (IDfSysObject) obj;
        // The content's format must match a listed name exactly, case included.
        if (m_contentFormat != null && !isFormatListed(sysObj.getContentType())) {
            return;
        }
        Element content = createElement(doc, m_contentTag);
        // The attribute records the setting as given, in the case it was set.
        content.setAttribute("encoding", m_contentEncoding);
        ByteArrayInputStream in = sysObj.getContent();
        // Only "dom", in any case, parses the content; every other setting writes it as base64.
        if ("dom".equalsIgnoreCase(m_contentEncoding)) {
            Document contentDoc = DfParserFactory.newDOMParser().parse(new InputSource(in));
            // The content's root comes from another document, so it is imported with its whole
            // subtree before it can be appended.
            content.appendChild(doc.importNode(contentDoc.getDocumentElement(), true));
        }
        else {
            content.appendChild(doc.createTextNode(Base64.getEncoder().encodeToString(readAll(in))));
        }
        row.appendChild(content);
    }

    private boolean isFormatListed(String strFormat) {
        // Each comma and each space separates names, so "xml, html" lists "xml" and "html". An
        // empty list matches nothing.
        for (StringTokenizer st = new StringTokenizer(m_contentFormat, ", "); st.hasMoreTokens();) {
            if (st.nextToken().equals(strFormat)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at the end and never 0 for a non-empty buffer, so n > 0 stops only at
        // the end of the stream.
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
