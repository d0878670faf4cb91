package com.seldevia.fc.client.fulltext.impl;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.xml.common.DfParserFactory;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Context used during SysObject and content export.
 *
 */
public class DfFtExportContext implements IDfFtExportContextInternal {
	private final IDfSession m_session;

	private final Document m_document;

	public IDfFtOptions getOptions() {
		return m_options;
	}

	private final IDfFtOptions m_options;

	private final List m_messages;

	private final boolean m_isSuperUser;

	public void addMessage(String msg) {
		m_messages.add(msg);
	}

	private final String m_operation;

	private final IDfFtFileStoreMap m_fsMap;

	private final IDfFtBatchOpManager m_batchOpMgr;

	private final List m_contentList;

	public Element makeContentElement(IDfFtContentSpec contentSpec)
			throws DfException {
		// The content info comes from the batch operation's prefetched results. A missing map, a
		// missing item for this object or no match for the page, modifier and format all give null
		// and take the warning path below.
		Map cmap = m_batchOpMgr
				.getBatchOpMap(new DfFtContentBatchOp(this));
		DfFtContentBatchItem cbi = (DfFtContentBatchItem) (cmap == null ? null
				: cmap.get(contentSpec.getSysObjectId()));
		DfFtContentInfo ci = cbi == null ? null : cbi.getContentInfo(contentSpec
				.getPage(), contentSpec.getPageModifier(), contentSpec.getFormat());

		if (ci == null) {
			// The message records the call site, so logs show where the content lookup came up
			// empty.
			String here = DfFtUtils.getTopLocation(new Throwable());
			String msg = "Content query returned no data for object "
					+ contentSpec.getSysObjectId().getId() + " "
					+ here;
			DfLogger.warn(this, msg, null, null);
			addMessage(msg);

			// Callers must handle a null element. This case produces only a warning and a message,
			// not an exception.
			return null;
		}

		long contentSize = ci.getContentSize();
		return makeContentElement(contentSpec.getSysObjectId(), null, ci
				.getContentId(), ci.getStorageId(), contentSpec.getPage(), contentSpec
				.getFormat(), contentSpec.getPageModifier() == null ? ""
				: contentSpec.getPageModifier(), contentSize, contentSpec
				.getCustomMetaDataMap());
	}

	public Element makeContentElement(IDfFtUriSpec uriSpec) throws DfException {
		return makeContentElement(null, true, uriSpec.getUri(), uriSpec
				.getDeleteAfterIndexing(), uriSpec.getMimeType(), uriSpec
				.getCustomMetaDataMap());
	}

	public void filterUnauthSysObjContent(IDfSysObject exportObject) throws DfException {
		for (Iterator i = getContentList().iterator(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof IDfFtContentSpec) {
				if (!isContentAuthorized(exportObject, (IDfFtContentSpec) o)) {
					// Removing through the iterator changes the content list in place, so later
					// export steps see only the content specs that passed authorization.
					i.remove();
					String msg = "Authorization check failed for including content ("
							+ o.toString()
							+ "with SysObject "
							+ exportObject.getObjectId().getId() + ")";
					DfLogger.warn(this, msg, null, null);
					addMessage(msg);
				}
			}
		}
	}

	public void filterUnauthPersistentObjCont(IDfPersistentObject exportObject)
			throws DfException {
		for (Iterator i = getContentList().iterator(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof IDfFtContentSpec) {
				// Every content spec is dropped here without any authorization check. Entries of
				// other types, such as URI specs, stay in the list.
				i.remove();
				String msg = "Skipping SysObject content(" + o.toString()
						+ "for PersistentObject "
						+ exportObject.getObjectId().getId() + ")";
				DfLogger.warn(this, msg, null, null);
				addMessage(msg);
			}
		}
	}

	/**
	 * Make a "dmftcontentref" element holding the given URI. The element is
	 * marked as a local copy when the content is to be deleted after indexing
	 * and the "keepLocalContent" option is off.
	 */
	public Element makeContentReferenceElement(String uri, boolean deleteAfterIndexing,
			String mimeType) throws DfException {
		Element contentRef = m_document.createElement("dmftcontentref");
		if (deleteAfterIndexing) {
			boolean keep = m_options.getBoolean("keepLocalContent");
			if (!keep) {
				contentRef.setAttribute("islocalcopy", "true");
			}
		}
		// A null or empty MIME type leaves out the "content-type" attribute entirely.
		if (mimeType != null && mimeType.length() > 0) {
			contentRef.setAttribute("content-type", mimeType);
		}
		Node fileRefVal = m_document.createTextNode(uri);
		contentRef.appendChild(fileRefVal);
		return contentRef;
	}

	/**
	 * Return the result.
	 */
	public IDfFtExportResult getResult() throws DfException {
		return new DfFtExportResult(m_document, m_messages, m_totalContentSize);
	}

	public boolean isSuperUser() {
		return m_isSuperUser;
	}

	/**
	 * Create a custom context with a new document that shares this context's
	 * message list, content list and other settings.
	 */
	public DfFtExportContext getExportContextForCustom() {
		// The message and content lists are passed by reference. Messages and list changes made
		// through the custom context therefore show up in this context's result.
		return new DfFtExportContext(m_session, DfParserFactory.newDocument(),
				m_messages, m_operation, m_options, m_fsMap, m_batchOpMgr,
				m_contentList, m_attributesToExclude, m_serverVersion, true);
	}

	private final Set m_attributesToExclude;

	private long m_totalContentSize;

	private final DfFtServerVersion m_serverVersion;

}
