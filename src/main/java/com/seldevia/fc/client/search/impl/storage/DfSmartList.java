package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSmartList;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSourceMap;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.w3c.dom.Document;

/**
 * A saved search (dm_smart_list): a sys object whose name and title are the name and the
 * description of the search, and whose XML content is its smart list definition. The results and
 * the query status are not stored; they are known only on the object they were created with.
 */
@IntrinsicObject
public class DfSmartList extends DfSysObject implements IDfSmartList {
	private static final String CONTENT_FORMAT = "xml";

	private IDfSmartListDefinition m_definition;
	private IDfResultsSet m_results;
	private IDfQueryStatus m_queryStatus;

	public DfSmartList() {
	}

	/**
	 * The checked DfException is rethrown unchecked, wrapped in a DfRuntimeException.
	 */
	public String getName() {
		try {
			return getObjectName();
		} catch (DfException e) {
			throw new DfRuntimeException(e);
		}
	}

	public String getDescription() {
		try {
			return getTitle();
		} catch (DfException e) {
			throw new DfRuntimeException(e);
		}
	}

	/**
	 * Read from the content on first use, with the metadata of the object's own docbase.
	 */
	public synchronized IDfSmartListDefinition getSmartListDefinition() {
		// The definition is cached after the first read. An object without content returns null
		// and is looked at again on the next call.
		if (m_definition == null) {
			try {
				if (getPageCount() > 0)
					m_definition = readDefinition();
			} catch (DfException e) {
				throw new DfRuntimeException(e);
			}
		}
		return m_definition;
	}

	public IDfResultsSet getResults() {
		return m_results;
	}

	public IDfQueryStatus getQueryStatus() {
		return m_queryStatus;
	}

	/**
	 * Gives a new smart list its name, description and definition, the last as XML content, and
	 * keeps the results and status with the object.
	 */
	void setSearch(String name, String description, IDfSmartListDefinition definition,
			IDfResultsSet results, IDfQueryStatus status) throws DfException {
		setObjectName(name);
		// A null description leaves the title as it is.
		if (description != null)
			setTitle(description);
		// The definition is written to memory first, so a failure to write it throws before any
		// content is set.
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		try {
			definition.save(content);
		} catch (IOException e) {
			throw new DfException(e);
		}
		setContentType(CONTENT_FORMAT);
		setContent(content);
		m_definition = definition;
		// Results and status are kept only in memory. The same search loaded again returns null
		// for both.
		m_results = results;
		m_queryStatus = status;
	}

	private IDfSmartListDefinition readDefinition() throws DfException {
		InputStream content = getContent();
		try {
			Document doc = XMLUtil.read(content);
			// A new metadata manager and source map are built on each read, for the docbase of the
			// object's session.
			DfSearchMetadataManager metadataManager = new DfSearchMetadataManager(
					getObjectSession().getSessionManager(), new DfSearchSourceMap(),
					getObjectSession().getDocbaseName());
			return new DfSmartListDefinition(metadataManager, doc);
		} catch (IOException e) {
			throw new DfException(e);
		}
	}
}
