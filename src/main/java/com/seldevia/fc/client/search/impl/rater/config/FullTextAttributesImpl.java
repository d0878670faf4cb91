/*
 * Reads each Attribute child of a configuration node as a regular expression and answers whether
 * an attribute name fully matches any of them. The constructor feeds every expression through
 * addFullTextAttribute into one alternation, and getFullTextPattern compiles it lazily on the
 * first contains call.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 *	Class to read the full text attributes in the PerceptualRaterConfigurationFile
 */
class FullTextAttributesImpl implements AttributeSet {
	// name of the attribute node
	private static final String NODE_ATTRIBUTE_NAME = "Attribute";

	private StringBuilder m_attrNamesRegEx;
	private Pattern m_attrNamesPattern;

	FullTextAttributesImpl(Node fullTextAttributesNode)
			throws DfSearchException {
		m_attrNamesRegEx = new StringBuilder(100);
		m_attrNamesPattern = null;
		readFullTextAttributes(fullTextAttributesNode);
	}

	@Override
    public boolean contains(String attrName) {
		Pattern pattern = getFullTextPattern();
		// With no expressions the pattern stays null, so every name is rejected; matches()
		// requires the whole name to match.
		return pattern == null ? false : pattern.matcher(attrName).matches();
	}

	private void readFullTextAttributes(Node fullTextAttributesNode)
			throws DfSearchException {
		Node[] attributeNameNodes = XMLUtil.getChildNodes(fullTextAttributesNode,
				NODE_ATTRIBUTE_NAME, true);
		for (Node attributeNameNode : attributeNameNodes) {
			String attrNameRegEx = XMLUtil.getValue(attributeNameNode, true);
			addFullTextAttribute(attrNameRegEx);
		}
	}

	private void addFullTextAttribute(String attrNameRegEx) {
		if (m_attrNamesRegEx.length() > 0)
			m_attrNamesRegEx.append('|');
		// Each expression is grouped as one alternative, so "title" then "sub.*" yield
		// "(title)|(sub.*)".
		m_attrNamesRegEx.append('(').append(attrNameRegEx).append(')');
		// Drops the cached pattern so the next lookup recompiles with the added alternative.
		m_attrNamesPattern = null;
	}

	private Pattern getFullTextPattern() {
		if (m_attrNamesPattern == null && m_attrNamesRegEx.length() > 0)
			m_attrNamesPattern = Pattern.compile(m_attrNamesRegEx.toString());
		return m_attrNamesPattern;
	}

}
