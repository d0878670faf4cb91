package com.seldevia.fc.client.fulltext.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfFtExportContext implements IDfFtExportContextInternal {
	private final IDfSession m_session;
	private final IDfFtOptions m_options;
	private final IDfFtFileStoreMap m_fsMap;
	private String m_localContentArea;

	public IDfFtFileStoreMap getFileStoreMap() {
		return m_fsMap;
	}

	public void addRoot(IDfId id) {
		Document doc = getDocument();
		// The document can hold only one root. A second call throws instead of replacing it.
		if (doc.getDocumentElement() != null) {
			throw new IllegalStateException();
		}
		
		Element elem = getDocument().createElement("dmftdoc");
		elem.setAttribute("dmftkey", id.getId());
		getDocument().appendChild(elem);
	}

	public void importCustomContent(Document other, IDfId exportObjectId) throws DfException {
		Node customElem = null;
		Node customResElem = null;
		
		Element inRoot = other.getDocumentElement();
		if (inRoot != null) {
			StringBuffer extraneous = new StringBuffer();
			for (Node node = inRoot.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				
				String nodeName = node.getNodeName();
				// Only the first dmftcustom and the first dmftcustomresult are kept. Any later
				// copies or other elements are listed, logged and reported as ignored.
				if (customElem == null && "dmftcustom".equals(nodeName)) {
					customElem = node;
				} else if (customResElem == null && "dmftcustomresult".equals(nodeName)) {
					customResElem = node;
				} else {
					if (extraneous.length() != 0) extraneous.append(",");
					if ("dmftcustom".equals(nodeName) || "dmftcustomresult".equals(nodeName)) {
						extraneous.append("(duplicate)");
					}
					extraneous.append(nodeName);
				}
			}
			
			if (extraneous.length() > 0) {
				String msg = "Custom ft Export Doc for " + exportObjectId.getId() + " has extraneous nodes.  Ignoring: " + extraneous;
				DfLogger.warn(this, msg, null, null);
				addMessage(msg);
			}
			
			Document thisDoc = getDocument();
			Element thisRoot = thisDoc.getDocumentElement();
			
			// importNode copies each subtree deeply into this document, because nodes from the
			// other document can't be appended directly. The custom element always lands before
			// the custom result element, whatever their input order.
			if (customElem != null) {
				Node importedNode = thisDoc.importNode(customElem, true);
				thisRoot.appendChild(importedNode);
			}
			if (customResElem != null) {
				Node importedNode = thisDoc.importNode(customResElem, true);
				thisRoot.appendChild(importedNode);
			}
		}
	}
	
	public boolean isExportSysObject(final IDfSysObject sysObject) throws DfException {
		boolean ret;
		// skipExport overrides both the doExport and format checks.
		if (m_options.getBoolean("skipExport")) {
			ret = false;
			if (DfLogger.isDebugEnabled(this)) {
				DfLogger.debug(this, m_options.getBoolean("skipExport") + " option set - skipping export for " + sysObject.getObjectId().getId(), null, null);
			}
		} else {
			if (isDoExport(sysObject) || isExportFormat(sysObject)) {
				ret = true;
			} else {
				ret = false;
			}
		}
		return ret;
	}
	
	public Element makeContentElement(final IDfId sysObjectId, final IDfSysObject sysObject, final IDfId contentId, final IDfId storeId, final int page, final String format, final String pageModifier, final int contentSize, final Map customMetaDataMap) throws DfException {
		Element contentAttrs = null;
		
		contentAttrs = makeDmftcontentattrsElem(contentId, page, format, pageModifier);
		boolean includeContent = trackContentSize(sysObjectId, contentId, contentSize, format);
		
		boolean del = true;
		String uri = null;
		IDfSysObject sysObject2 = sysObject;
		// A null sysObject is loaded from the session by its id.
		if (sysObject2 == null) {
			sysObject2 = (IDfSysObject) m_session.getObject(sysObjectId);
		}
		
		// Only page 0 in the object's own content type goes through export. Every other page or
		// rendition is fetched by getFile or read in place by getPath.
		if (page == 0 && sysObject2.getContentType().equals(format) && isExportSysObject(sysObject2)) {
			if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "Initiating Export for " + sysObject2.getObjectId().getId(), null, null);
			initContentArea();
			
			// Returning null here drops the content element entirely, not just its file.
			if (m_localContentArea == null) {
				if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "Couldn't initialize local content area, skipping export for " + sysObject2.getObjectId().getId(), null, null);
				return null;
			}
			// del is true for the exported and getFile copies and false only for the getPath
			// result.
			del = true;
			uri = getLocalPathByExport(sysObject2);
		} else if (mustGetFile(sysObjectId, storeId)) {
			del = true;
			uri = getLocalPathByGetFile(sysObject2, contentId, page, format, pageModifier);
		} else {
			del = false;
			uri = getLocalPathByGetPath(sysObject2, contentId, page, format, pageModifier);
		}
		
		// The existence check only feeds the debug log and does not change the element.
		if (DfLogger.isDebugEnabled(this)) {
			File f = new File(uri);
			
			if (!f.exists()) {
				DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " does NOT exist.", null, null);
			} else {
				DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " exists.", null, null);
			}
		}
		
		// Conversion happens after logging, so the log shows the plain path.
		uri = makeURL(uri);
		
		Element elem = makeContentElement(contentAttrs, includeContent, uri, del, format, customMetaDataMap);
		return elem;
	}
	
	public Element makeContentElement(final IDfId sysObjectId, final IDfSysObject sysObject, final IDfId contentId, final IDfId storeId, final int page, final String format, final String pageModifier, final long contentSize, final Map customMetaDataMap) throws DfException {
		Element contentAttrs = null;
		
		contentAttrs = makeDmftcontentattrsElem(contentId, page, format, pageModifier);
		boolean includeContent = trackContentSize(sysObjectId, contentId, contentSize, format);
		
		boolean del = true;
		String uri = null;
		IDfSysObject sysObject2 = sysObject;
		if (sysObject2 == null) {
			sysObject2 = (IDfSysObject) m_session.getObject(sysObjectId);
		}
		
		// Unlike the int overload, no file is fetched when the size tracker excludes the content.
		// The uri then stays null and del stays true.
		if (includeContent) {
			if (page == 0 && sysObject2.getContentType().equals(format) && isExportSysObject(sysObject2)) {
				if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "Initiating Export for " + sysObject2.getObjectId().getId(), null, null);
				initContentArea();
				
				if (m_localContentArea == null) {
					if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "Couldn't initialize local content area, skipping export for " + sysObject2.getObjectId().getId(), null, null);
					return null;
				}
				del = true;
				uri = getLocalPathByExport(sysObject2);
			} else if (mustGetFile(sysObjectId, storeId)) {
				del = true;
				uri = getLocalPathByGetFile(sysObject2, contentId, page, format, pageModifier);
			} else {
				del = false;
				uri = getLocalPathByGetPath(sysObject2, contentId, page, format, pageModifier);
			}
			
			if (DfLogger.isDebugEnabled(this)) {
				File f = new File(uri);
				
				if (!f.exists()) {
					DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " does NOT exist.", null, null);
				} else {
					DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " exists.", null, null);
				}
			}
			
			uri = makeURL(uri);
		}
		
		Element elem = makeContentElement(contentAttrs, includeContent, uri, del, format, customMetaDataMap);
		return elem;
	}
	
	private String makeURL(String path) {
		String ret = null;
		if (isNull(path)) {
			ret = null;
		} else {
			StringBuffer sb = new StringBuffer();
			
			// use forward slashes, even on windows
			path = path.replace('\\', '/');
			
			if (path.startsWith("//")) {
				// unc host
				sb.append("file:");
			} else if (path.startsWith("/")) {
				// abs path
				sb.append("file://");
			} else {
				// relative to some file system root
				sb.append("file:///");
			}
			sb.append(path);
			ret = sb.toString();
		}
		return ret;
	}
}
