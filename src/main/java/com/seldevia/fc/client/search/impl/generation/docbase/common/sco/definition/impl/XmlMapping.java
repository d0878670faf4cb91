/*
 * Maps an alias onto the XML backend by keeping a mapping string beside the alias held by the
 * abstract base.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

public class XmlMapping extends AbstractAliasMapping implements IAliasMapping {
	private String m_xmlMapping;

	public XmlMapping(IAlias pAlias) {
		super(pAlias);
		// Starting empty means getXMLMapping never returns null unless a caller passes null to the
		// setter.
		m_xmlMapping = "";
	}

	public com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping.TargetBackend getTargetBackend() {
		return com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping.TargetBackend.XML;
	}

	public String getXMLMapping() {
		return m_xmlMapping;
	}

	public void setXMLMapping(String pXMLMapping) {
		m_xmlMapping = pXMLMapping;
	}
}
