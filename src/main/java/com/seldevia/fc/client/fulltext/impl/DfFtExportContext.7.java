package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.operations.IDfXMLUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DfFtExportContext implements IDfFtExportContextInternal {

	private final IDfSession m_session;
	private final Document m_document;
	private final List m_messages;
	private final IDfFtOptions m_options;

	/**
	 * generate dmftcontentattrs element for inclusion in a dm_ftcontent/dmrattrs section.
	 * 
	 * @param contentId  object id of content object
	 * @param page       content page number
	 * @param format     format of content
	 * @param pageModifier page modifier of content
	 * @return generated element.
	 */
	private Element makeDmftcontentattrsElem(IDfId contentId, int page, String format,
			String pageModifier) {
		Element mycr = m_document.createElement("dmftcontentattrs");
		// content object id
		DfFtUtils.getNewAttrElement(m_document, mycr, "r_object_id", "dmid", contentId.getId());
		// page
		DfFtUtils.getNewAttrElement(m_document, mycr, "page", "dmint", Integer.toString(page));

		// Optional attributes are omitted when null or empty; r_object_id and page are always
		// present.
		if (format != null && format.length() > 0) {
			// full format name
			// i_full_format
			DfFtUtils.getNewAttrElement(m_document, mycr, "i_full_format", "dmstring", format);
		}
		if (pageModifier != null && pageModifier.length() > 0) {
			DfFtUtils.getNewAttrElement(m_document, mycr, "page_modifier", "dmstring",
					pageModifier);
		}
		return mycr;
	}

	/**
	 * Build a dmftcontent element.
	 * 
	 * @param dmrAttrs       a dmftcontentattrs element to append; skipped if <code>null</code>.
	 * @param includeContent <code>true</code> if a content reference for the given URI should be
	 *                       included.
	 * @param uri            URI for the content reference
	 * @param deleteAfterIndexing <code>true</code> if the file should be deleted
	 *                      after indexing is complete
	 * @param format       format of content, used to look up the MIME type
	 * @param customAttrMap Map&lt;String,String&gt; of
	 *                      custom attributes that should be added to the dmftcontentcustom
	 *                      section. Nothing is added if it is empty.
	 * @return a dmftcontent element.
	 * @throws DfException For back-end data access failures.
	 */
	public Element makeContentElement(Element dmrAttrs,
			boolean includeContent,
			String uri,
			boolean deleteAfterIndexing,
			String format,
			Map customAttrMap)
			throws DfException {
		Element contentEl = m_document.createElement("dmftcontent");

		// Children are appended in this order: attributes, then the content reference, then the
		// custom section.
		if (dmrAttrs != null) {
			contentEl.appendChild(dmrAttrs);
		}

		if (includeContent && !isNull(uri)) {
			IDfFormat formatObj = getSession()
					.getFormat(format);
			String mime = null;
			// With no format object the MIME type stays null, but the reference is still added.
			if (formatObj != null) {
				mime = formatObj.getMIMEType();
			}
			Element e = makeContentReferenceElement(uri, deleteAfterIndexing, mime);
			contentEl.appendChild(e);
		}

		// customAttrMap is dereferenced unconditionally, so callers pass an empty map rather than
		// null.
		if (!customAttrMap.isEmpty()) {
			contentEl.appendChild(getContentCustomElement(customAttrMap));
		}

		return contentEl;
	}

	private Element getContentCustomElement(Map customAttrMap) {
		Element customs = m_document.createElement("dmftcontentcustom");
		Iterator i = customAttrMap.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			// Keys and values are cast to String, so a non-String entry throws ClassCastException.
			Element e = DfFtUtils.makeAttrElement(m_document, (String) me.getKey(), 2, (String)
					me.getValue());
			customs.appendChild(e);
		}
		return customs;
	}

	/**
	 * @return content size from FT options, or the default limit if it is not
	 * specified or invalid.
	 */
	private long getContentSizeLimit() {
		// Used when the option is absent, empty or not a valid long. A parse failure is also added
		// to m_messages besides being logged.
		long contentSizeLimit = 20000000;
		String csl = getOptions().getString("contentSizeLimit");
		if (csl != null && csl.length() > 0) {
			try {
				contentSizeLimit = Long.parseLong(csl);
			} catch (NumberFormatException nfe) {
				String msg =
						"Invalid value for option" + "contentSizeLimit " + csl + " defaulting to "
								+ contentSizeLimit;
				DfLogger.warn(this, msg, null, nfe);
				m_messages.add(msg);
			}
		}
		return contentSizeLimit;
	}

	/**
	 * Get size limit for a specific format from the FT options.
	 * 
	 * @param format the format name used as option key.
	 * @return the parsed limit, or -1 if the option is not set or is not a valid number.
	 */
	private long getformatContentSizeLimit(String format) {
		// -1 means no per-format limit. It is returned both when the option is absent or empty and
		// when its value does not parse.
		long contentSizeLimit = -1;
		String csl = getOptions().getString(format);
		if (csl != null && csl.length() > 0) {
			try {
				contentSizeLimit = Long.parseLong(csl);
			} catch (NumberFormatException nfe) {
				String msg = "Invalid value for " + format + " limit size " + csl + " defaulting to "
						+ 20000000L;
				DfLogger.warn(this, msg, null, nfe);
				m_messages.add(msg);
			}
		}
		return contentSizeLimit;
	}

	private final boolean isContentAuthorized(IDfSysObject exportObject, IDfFtContentSpec cs)
			throws DfException {
		boolean retval;
		// When the content spec points at the object being exported, it is authorized without
		// fetching anything or comparing ACLs.
		if (cs.getSysObjectId().equals(exportObject.getObjectId())) {
			retval = true;
		} else {
			IDfSysObject so = null;
			try {
				IDfPersistentObject po = getSession().getObject(cs.getSysObjectId());
				if (po instanceof IDfSysObject) {
					so = (IDfSysObject) po;
				}
			} catch (DfException dfe) {
				// A repository-unavailable error aborts the export. Any other fetch failure is
				// logged and added to m_messages, and leaves so null, so the content is treated as
				// not authorized.
				if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
					throw dfe;
				}
				String here = DfFtUtils.getTopLocation(new Throwable());
				String msg = "Unable to fetch SysObject to verify ACL (" +
						cs.getSysObjectId().getId() + "):" + here + " " + dfe.getMessage();
				DfLogger.warn(this, msg, null, dfe);
				m_messages.add(msg);
			}
			// Content from another object is authorized only when both its ACL domain and its ACL
			// name equal those of the exported object.
			retval = (so != null)
					&&
					so.getACLDomain().equals(exportObject.getACLDomain()) &&
					so.getACLName().equals(exportObject.getACLName());
		}
		return retval;
	}

	private boolean isDoExport(IDfSysObject so) throws DfException {
		boolean answer = false;
		// The result depends only on the option; so is used just for the debug message.
		if (m_options.getBoolean("doExport")) {
			if (DfLogger.isDebugEnabled(this)) {
				DfLogger.debug(this, "doExport option set for " + so.getObjectId().getId(), null, null);
			}
			answer = true;
		}

		return answer;
	}

	private boolean isExportFormat(IDfSysObject so) throws DfException {
		boolean answer = false;
		IDfXMLUtils xmlUtils = new DfClientX().getXMLUtils();
		xmlUtils.setSession(m_session);
		try {
			IDfFormat format = so.getFormat();
			// A missing format or a non-XML format yields false.
			if (format != null && xmlUtils.isXML(format)) {
				// An XML format is exported only if it is marked indexable.
				if (format.canIndex()) {
					answer = true;
					if ((DfLogger.isDebugEnabled(this) && DfLogger.isDebugEnabled(this))) {
						DfLogger
								.debug(
										this,
										"Format of " + so.getObjectId().getId() +
												" should export and is marked indexable",
										null, null);
					}
				}
			}
		} catch (DfException dfe) {
			// As in the ACL check, only repository-unavailable errors propagate. Other failures
			// are recorded and answer stays false, so the object is handled as not XML.
			if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
				throw dfe;
			}
			String here = DfFtUtils.getTopLocation(new Throwable());
			String msg = "IsXML test failed for (" +
					so.getObjectId().getId() + ", " + so.getContentType() + "): assuming not XML" + here +
					" " + dfe.getMessage();
			DfLogger.warn(this, msg, null, dfe);
			m_messages.add(msg);
		}
		return answer;
	}
}
