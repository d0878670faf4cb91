/*
 * Holds a saved search definition made of a query definition, an ordered list of display attribute
 * names without duplicates, and a property set, and converts it to and from XML. Constructors that
 * take a Document find the SmartListDefinition element and read the query definition beneath it
 * through DfQueryManager. They then fill the display attributes and properties from the
 * DisplayPreferences and PropertyList elements. generateXML writes the same structure back, and
 * save places it in a new document and writes it to a stream. copy builds an independent instance
 * by copying the attribute list and properties entry by entry and asking the query definition to
 * copy itself.
 */
package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfSmartListDefinition
implements IDfSmartListDefinition {

	/**
	 * Creates an empty definition with a new DfQueryBuilder for the given metadata manager; copy()
	 * starts from this constructor and then replaces each part.
	 */
	public DfSmartListDefinition(IDfSearchMetadataManager metadataManager)
	throws DfException {
		m_queryDefinition = null;
		m_properties = new DfProperties();
		m_displayAttributes = Collections.synchronizedList(new ArrayList<String>(17));
		m_mutexCopy = new Object();
		m_queryDefinition = new DfQueryBuilder(metadataManager);
	}

	public DfSmartListDefinition(IDfSearchMetadataManager metadataManager,
			Document doc)
	throws DfException {
		m_queryDefinition = null;
		m_properties = new DfProperties();
		m_displayAttributes = Collections.synchronizedList(new ArrayList<String>(17));
		m_mutexCopy = new Object();
		m_queryDefinition = new DfQueryBuilder(metadataManager);
		// A null parent makes the SmartListDefinition element be looked up from the document
		// itself rather than under a given node.
		Node smartListNode = XMLUtil.getNode(doc, (Node) null, "SmartListDefinition", false);
		if(smartListNode == null)
			XMLUtil.throwXMLFormatError("<SmartListDefinition>");
		setQueryDefinition(DfQueryManager.readQueryDefinition(metadataManager, doc, smartListNode));
		readXMLDisplayPref(doc);
		readXMLProperties(doc);
	}

	/**
	 * Looks for the SmartListDefinition element under parent so that a definition nested in a
	 * larger document can be read; display preferences and properties are still looked up by name
	 * in the whole document.
	 */
	public DfSmartListDefinition(IDfSearchMetadataManager metadataManager,
			Document doc, Node parent)
	throws DfException {
		m_queryDefinition = null;
		m_properties = new DfProperties();
		m_displayAttributes = Collections.synchronizedList(new ArrayList<String>(17));
		m_mutexCopy = new Object();
		m_queryDefinition = new DfQueryBuilder(metadataManager);
		Node smartListNode = XMLUtil.getNode(doc, parent, "SmartListDefinition", false);
		if (smartListNode == null) {
			XMLUtil.throwXMLFormatError("<SmartListDefinition>");
		}

		IDfQueryDefinition queryDef = DfQueryManager.readQueryDefinition(metadataManager, doc, smartListNode);
		setQueryDefinition(queryDef);
		readXMLDisplayPref(doc);
		readXMLProperties(doc);
	}

	public IDfQueryDefinition getQueryDefinition() {
		return m_queryDefinition;
	}

	public void setQueryDefinition(IDfQueryDefinition queryDefinition) {
		m_queryDefinition = queryDefinition;
	}

	/**
	 * Membership is checked with List.contains before adding, so only the first occurrence and its
	 * position are kept: adding "title", "owner", "title" leaves [title, owner].
	 */
	public void addDisplayAttribute(String attributeName) {
		if(!isDisplayAttribute(attributeName)) {
			m_displayAttributes.add(attributeName);
		}
	}

	public boolean isDisplayAttribute(String attributeName) {
		return m_displayAttributes.contains(attributeName);
	}

	public int getDisplayAttributeCount() {
		return m_displayAttributes.size();
	}

	public IDfEnumeration getDisplayAttributes() {
		// The enumeration walks the live list, not a snapshot.
		return new DfIteratorWrapper(m_displayAttributes.listIterator());
	}

	public void clearDisplayAttributes() {
		m_displayAttributes.clear();
	}

	public IDfProperties getProperties() {
		// Returns the held object itself, so changes made through it show up in this definition
		// and in generateXML output.
		return m_properties;
	}

	public void addProperty(String key, String value) {
		m_properties.put(key, value);
	}

	public void setProperties(IDfProperties properties) {
		// Stores the given reference as is; with null, generateXMLProperties writes an empty
		// PropertyList.
		m_properties = properties;
	}

	public void generateXML(Document doc, Node parent) {
		Element smartListDefNode = doc.createElement("SmartListDefinition");
	    // Writes version "1", then the query's XML; the cast requires the query definition to be a
	    // DfQueryDefinition, otherwise a ClassCastException is thrown.
	    smartListDefNode.setAttributeNS(null, "version", Integer.toString(1));
		((DfQueryDefinition)getQueryDefinition()).generateXML(doc, smartListDefNode);
		generateXMLDisplayPref(doc, smartListDefNode);
		generateXMLProperties(doc, smartListDefNode);
		// The element is attached only after all of its children are built.
		parent.appendChild(smartListDefNode);
	}

	public void save(OutputStream out)
	throws IOException {
		Document doc = XMLUtil.createDOMDocument();
		// Passing the document as parent makes SmartListDefinition the root element.
		generateXML(doc, doc);
		XMLUtil.write(doc, out);
	}

	public IDfSmartListDefinition copy()
	throws DfException {
		DfSmartListDefinition smartListDef;
		// The query builder created by this constructor is replaced by the copied query definition
		// before returning.
		smartListDef = new DfSmartListDefinition(m_queryDefinition.getMetadataMgr());
		smartListDef.m_displayAttributes = Collections.synchronizedList(new ArrayList<String>(m_displayAttributes.size()));
		synchronized(m_mutexCopy) {
			for(String s : m_displayAttributes)
				smartListDef.m_displayAttributes.add(s);

		}
		// Properties go into a new DfProperties key by key, so later puts on either instance do
		// not reach the other.
		smartListDef.m_properties = new DfProperties();
		IDfList propertiesKeys = m_properties.getProperties();
		String key;
		for(int i = 0; i < propertiesKeys.getCount(); i++) {
			key = (String)propertiesKeys.get(i);
			smartListDef.m_properties.put(key, m_properties.get(key));
		}

		// The query definition copies itself, so the new instance does not share it with this one.
		smartListDef.m_queryDefinition = m_queryDefinition.copy();
		return smartListDef;
	}

	private void readXMLDisplayPref(Document doc)
	throws DfException {
		// Searched by name across the whole document, not under the SmartListDefinition node.
		Node node = XMLUtil.getNode(doc, "DisplayPreferences", true);
		Node nodeList2[] = XMLUtil.getChildNodes(node, "DisplayAttributeList", false);
		// Only the first DisplayAttributeList is read; without one, no attributes are added.
		if(nodeList2.length > 0) {
			Node nodeList3[] = XMLUtil.getChildNodes(nodeList2[0], "DisplayAttribute", false);
			for(int i = 0; i < nodeList3.length; i++) {
				String attributeName = XMLUtil.getAttribute(nodeList3[i], "name", true);
				// Going through addDisplayAttribute collapses repeated names in the XML to one
				// entry.
				addDisplayAttribute(attributeName);
			}

		}
	}

	private void readXMLProperties(Document doc)
	throws DfException {
		Node node = XMLUtil.getNode(doc, "PropertyList", true);
		Node nodeList2[] = XMLUtil.getChildNodes(node, "Property", false);
		// Each Property element's name and value attributes become one entry in the property set.
		for(int i = 0; i < nodeList2.length; i++) {
			String propName = XMLUtil.getAttribute(nodeList2[i], "name", true);
			String propValue = XMLUtil.getAttribute(nodeList2[i], "value", true);
			addProperty(propName, propValue);
		}

	}

	private void generateXMLDisplayPref(Document doc, Element parent) {
		Element displayPrefNode = doc.createElement("DisplayPreferences");
		Element displayAttrListNode = doc.createElement("DisplayAttributeList");
		// Attributes are written in list order, so reading the XML back restores the same order;
		// an empty list still yields an empty DisplayAttributeList element.
		for(IDfEnumeration displayAttrs = getDisplayAttributes(); displayAttrs.hasMoreElements();) {
			String displayAttr = (String)displayAttrs.nextElement();
			Element displayAttrNode = doc.createElement("DisplayAttribute");
			displayAttrNode.setAttribute("name", displayAttr);
			displayAttrListNode.appendChild(displayAttrNode);
		}

		displayPrefNode.appendChild(displayAttrListNode);
		parent.appendChild(displayPrefNode);
	}

	private void generateXMLProperties(Document doc, Element parent)
	{
		Element propListNode = doc.createElement("PropertyList");
		IDfProperties props = getProperties();
		IDfList propNames = null;
		try
		{
			if(props != null)
				propNames = props.getProperties();
		}
		catch(DfException de)
		{
			// A failure to list the property names is logged, and an empty PropertyList is still
			// appended so the output keeps the same structure.
			DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_LIST_ERROR"), null, null);
		}
		if(propNames != null)
		{
			for(int i = 0; i < propNames.getCount(); i++)
			{
				String propName = null;
				String propValue = null;
				try
				{
					propName = propNames.getString(i);
					propValue = props.getString(propName);
				}
				catch(DfException de)
				{
					// A property that cannot be read is logged with its index and skipped; the
					// remaining properties are still written.
					DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_ERROR", Integer.toString(i)), null, null);
					continue;
				}
				Element propNode = doc.createElement("Property");
				propNode.setAttribute("name", propName);
				propNode.setAttribute("value", propValue);
				propListNode.appendChild(propNode);
			}

		}
		parent.appendChild(propListNode);
	}


	private static final int DISPL_ATTR_TABLE_SIZE = 17;
	private IDfQueryDefinition m_queryDefinition;
	private IDfProperties m_properties;
	/**
	 * Display attribute names in insertion order, wrapped as a synchronized list with an initial
	 * capacity of 17.
	 */
	private List<String> m_displayAttributes;
	// guards iteration over m_displayAttributes in copy()
	private final Object m_mutexCopy;
}
