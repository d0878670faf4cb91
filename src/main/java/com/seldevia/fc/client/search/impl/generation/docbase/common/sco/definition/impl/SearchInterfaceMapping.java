/*
 * Maps an alias onto a search interface and reports EOS as the target backend. The alias goes to
 * the abstract base at construction. The search interface is set afterwards and is the source of
 * the mapped alias, so it must be set before the mapped alias is read.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;

public class SearchInterfaceMapping extends AbstractAliasMapping implements
		IAliasMapping {

	public SearchInterfaceMapping(IAlias pAlias) {
		super(pAlias);
	}

	/**
	 * The backend is fixed for this mapping type, whatever interface is attached.
	 */
	public com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping.TargetBackend getTargetBackend() {
		return com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping.TargetBackend.EOS;
	}

	// The mapped alias is the default alias of the mapped search interface
	public IAlias getMappedAlias() {
		// The field is read with no null check, so calling this before setMappedSearchInterface
		// throws a NullPointerException.
		return m_mappedSearchInterface.getDefaultAlias();
	}

	public ISearchInterface getMappedSearchInterface() {
		return m_mappedSearchInterface;
	}

	public void setMappedSearchInterface(
			ISearchInterface pMappedSearchInterface) {
		m_mappedSearchInterface = pMappedSearchInterface;
	}

	private ISearchInterface m_mappedSearchInterface;
}
