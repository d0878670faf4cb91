/*
 * Declares an XML query object: a DQL string is set with setDql, the setters and use* methods
 * choose element names and what goes into the document, and an execute overload runs the query.
 * The result is then read as a DOM with getXMLDOM, as a string, or written to a PrintWriter or an
 * OutputStream through the getXMLString forms. execute takes its mode as an int or a string, and
 * its session as an IDfSession or a string.
 */
package com.seldevia.xml.xdql;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.OutputStream;
import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Runs a DQL query and gives its result as an XML document: one element for each row, and the
 * object's attributes (optionally its content and metadata) inside it. The setters choose the
 * element names and what goes into the document; execute runs the query.
 */
public interface IDfXmlQuery {

    public void init();

    public void setDql(String dql);

    /**
     * Takes the session as a string instead of an IDfSession object.
     */
    public void execute(String mode, String session);

    public void execute(int mode, IDfSession session);

    public void execute(String mode, IDfSession session);

    public Document getXMLDOM();

    /**
     * Unlike getXMLDOM(), this form and every getXMLString form declare DfException.
     */
    public Document getXMLDOM(Node start) throws DfException;

    public String getXMLString(Node start) throws DfException;

    public String getXMLString() throws DfException;

    public void getXMLString(PrintWriter writer) throws DfException;

    public void getXMLString(OutputStream outputStream) throws DfException;

    public void setErrorTag(String tagName);

    /**
     * The row limit comes as a Double here and as an int in the overload below.
     */
    public void setMaxRows(Double numberOfRows);

    public void setMaxRows(int numberOfRows);

    public void setRowIDAttrName(String attrName);

    public void setRowIDColumn(String column);

    public void setRootNode(String root);

    public void setRowsetTag(String rowset);

    public void setStyleSheet(String stylesheet);

    /**
     * These three methods take no argument: the case rule for element names is chosen by which one
     * is called.
     */
    public void useLowerCaseTagNames();

    public void useUpperCaseTagNames();

    public void useGivenCaseTagNames();

    public void useNullAttributeIndicator(boolean indicator);

    /**
     * Only when this is true does the object's content go into the document, shaped by
     * setContentFormat, setContentTag, setContentEncoding and the link settings below.
     */
    public void includeContent(boolean include);

    public void includeDCTMChunkInfo(boolean includeChunkInfo);

    public void includeMetaData(boolean includeMetaData);

    public void setContentFormat(String formatList);

    public void setContentTag(String tagName);

    public void setContentEncoding(String encodingType);

    public void setContentAsLink(boolean contentLink);

    public void setLinkBase(String base);

    public void setVirtualDocumentNested(boolean nested);

    public void setRepeatingIncludeIndex(boolean include);

    /**
     * These two govern repeating attributes: whether their values are nested inside an element of
     * the attribute's own, and the tag each nested value gets.
     */
    public void setRepeatingAsNested(boolean nested);

    public void setRepeatingAsNestedTag(String tagName);

    public void setMetaDataAsAttributes(boolean includeAsAttr);

    public void setLateBindingValue(String bindingLabel);

    public void setIncludeBrokenBindings(boolean includeBrokenBindings);

    public void setFollowAssembly(boolean followAssembly);

    public void setPreserveSpace(boolean preserveSpace);
}
