/*
 * Builds the XML document that a full-text export produces for one object: attribute elements,
 * dmftcontent elements that point at local copies or server paths of content, and custom sections
 * merged in from a second document. Callers create a context, call addRoot once, add elements
 * built by exportPersistentObjectAttributes and the makeContentElement overloads, optionally
 * filter the shared content list by ACL, and read the result back through getResult. The content
 * file for each page comes from one of three routes: an export operation, getfile into a local
 * area, or a server path from the GET_PATH apply method mapped through the file store map. Size
 * limits from the options decide whether content is referenced, and warnings go to a message list
 * that custom contexts share with their parent. The engine type is held in a static field, so
 * every constructor that sees an ENGINETYPE option changes it for all contexts.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.IDfList;
import java.util.List;
import java.util.Set;
import org.w3c.dom.Document;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.xml.common.DfParserFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import org.w3c.dom.Element;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec;
import com.seldevia.fc.common.IDfId;
import java.util.Map;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import java.util.Iterator;
import org.w3c.dom.Node;
import java.io.File;
import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.fc.client.content.IDfContent;

/**
 * Context used during SysObject and content export.
 *
 */
public class DfFtExportContext implements IDfFtExportContextInternal
{
    private static final long DEFAULT_MAX_CONTENT_SIZE = 20000000L;
    private final IDfSession m_session;
    private final Document m_document;
    private final List m_messages;
    private final IDfFtOptions m_options;
    private final boolean m_isSuperUser;
    private final IDfFtFileStoreMap m_fsMap;
    private final IDfFtBatchOpManager m_batchOpMgr;
    private final String m_operation;
    private final List m_contentList;
    private final Set m_attributesToExclude;
    /**
     * Running sum of the sizes that trackContentSize accepted; getResult reports it.
     */
    private long m_totalContentSize;
    /**
     * Set by initContentArea before any export or getfile writes a local file; xformLocalPath
     * relies on it being set.
     */
    private String m_localContentArea;
    private final DfFtServerVersion m_serverVersion;
    private final long m_contentSizeLimit;
    private final boolean m_isCustom;
    /**
     * Counter for getFileSuffix; it starts at 0 in every context, each custom one included.
     */
    private long m_pathIx;
    /**
     * Parallel lists of apply argument names and their type codes, filled once in the static
     * block; entry i of one matches entry i of the other, and getLocalPathByGetPath appends its
     * values in the same order.
     */
    private static final IDfList s_applyArgs;
    private static final IDfList s_dataTypes;
    private static IDfFtConfig.FtEngine s_engineType;

    static {
        // The append calls declare DfException, so they run in their own try; any other Throwable
        // leaves through rethrow$ as it is, unwrapped.
        try {
            s_applyArgs = new DfList();
            s_dataTypes = new DfList();
            s_engineType = IDfFtConfig.FtEngine.UNKNOWN;
            // Apply argument names, each paired with its data type code
            try {
                s_applyArgs.append("SYSOBJ_ID");
                s_dataTypes.append("s");
                s_applyArgs.append("SYSOBJ_CHRON_ID");
                s_dataTypes.append("s");
                s_applyArgs.append("IS_OTHER");
                s_dataTypes.append("b");
            } catch (DfException e) {
                DfLogger.error(DfFtExportContext.class, "", null, e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The public constructor gives the context its own new document, message list, content list
     * and exclusion set; the server version string is parsed once here so later calls can compare
     * against it.
     */
    public DfFtExportContext(IDfSession session, String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr)
        throws DfException
    {
        Document document = DfParserFactory.newDocument();
        List messages = new ArrayList();
        List contentList = new ArrayList();
        Set<String> attributesToExclude = new HashSet();
        DfFtServerVersion serverVersion = DfFtServerVersion.valueOf(session.getServerVersion());

        this.m_pathIx = 0L;
        this.m_session = session;
        this.m_document = document;
        this.m_messages = messages;
        this.m_operation = operation;
        this.m_options = options;
        this.m_fsMap = fsMap;
        this.m_batchOpMgr = batchOpMgr;
        this.m_serverVersion = serverVersion;
        this.m_contentList = contentList;
        this.m_attributesToExclude = attributesToExclude;
        // m_messages and m_options must be assigned before this call, because getContentSizeLimit
        // reads the options and may add a warning to the message list.
        this.m_contentSizeLimit = getContentSizeLimit();
        this.m_isSuperUser = options.getBoolean("isSuperUser");
        this.m_isCustom = false;

        if (this.m_options != null) {
            String engtype = this.m_options.getString("ENGINETYPE");
            if (!StringUtil.isEmptyOrNull(engtype))
            {
                // The option is upper-cased before Enum.valueOf, so a value in any case matches a
                // constant name; a name matching no constant throws IllegalArgumentException out
                // of the constructor.
                setEngineType(IDfFtConfig.FtEngine.valueOf(engtype.toUpperCase()));
            }
        }
    }

    /**
     * Used by getExportContextForCustom: the caller supplies the document and the shared lists,
     * and isCustom selects the 'C' file suffix, so getfile names differ from the parent's 'G'
     * names.
     */
    private DfFtExportContext(IDfSession session, Document document, List messages, String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr, List contentList, Set attributesToExclude, DfFtServerVersion serverVersion, boolean isCustom)
    {
        this.m_pathIx = 0L;
        this.m_session = session;
        this.m_document = document;
        this.m_messages = messages;
        this.m_operation = operation;
        this.m_options = options;
        this.m_fsMap = fsMap;
        this.m_batchOpMgr = batchOpMgr;
        this.m_serverVersion = serverVersion;
        this.m_contentList = contentList;
        this.m_attributesToExclude = attributesToExclude;
        this.m_contentSizeLimit = getContentSizeLimit();
        this.m_isSuperUser = options.getBoolean("isSuperUser");
        this.m_isCustom = isCustom;

        if (this.m_options != null) {
            String engtype = this.m_options.getString("ENGINETYPE");
            if (!StringUtil.isEmptyOrNull(engtype))
            {
                setEngineType(IDfFtConfig.FtEngine.valueOf(engtype.toUpperCase()));
            }
        }
    }

    /**
     * Looks up the type that holds an aspect's attribute definitions; servers below 6.0 make no
     * lookup and get null.
     */
    static DfTypeInfo getAspectDescription(IDfSession session, AspectMgr aspectmgr, String aspectName)
        throws DfException
    {
        DfTypeInfo rc = null;

        if (DfUtil.isServerVersion6OrHigher(session)) {
            String typename = aspectmgr.getAspectAttrDefName(session, aspectName);
            rc = (DfTypeInfo)session.getTypeDescription(typename, null, null, null);
        }

        return rc;
    }

    /**
     * r_object_id always counts as a SysObject attribute; other names count only when the
     * dm_sysobject lite type is known and has them, so with a null type only r_object_id gives
     * true.
     */
    static boolean isSysObjectAttr(ILiteType sysobjectType, String attrName) throws DfException
    {
        boolean rc = false;

        if ((attrName.equals("r_object_id")) || ((sysobjectType != null) && (sysobjectType.hasAttr(attrName))))
        {
            rc = true;
        }

        return rc;
    }

    /**
     * Builds one element named elementName holding r_object_id from theId, then one child for each
     * attribute that passes the filters below. Aspect attributes go under dmAspect, grouped by
     * aspect name; on a lite object, parent attributes that dm_sysobject does not define go under
     * dmShareObject; all others go directly under the element. Both group elements are appended
     * after the loop, so the children run r_object_id, plain attributes, dmShareObject, dmAspect.
     */
    public static Element exportPersistentObjectAttributes(IDfPersistentObject object, Document document, String elementName, String theId, Set attributesToExclude, ILiteType litetype)
        throws DfException
    {
        IDfSession session = ((ITypedObject)object).getObjectSession();
        Element element = document.createElement(elementName);
        Element attribute = DfFtUtils.makeAttrElement(document, "r_object_id", 3, theId);

        Element dmAspect = null;
        // Per-aspect maps: elementHM holds each aspect's element under dmAspect and aspectTypeHM
        // its type description, so repeated attributes of one aspect reuse them.
        HashMap elementHM = new HashMap();
        HashMap aspectTypeHM = new HashMap();
        Element elementToAddTo = null;
        String aspectName = null;
        IDfAttr objAttr = null;
        String attrName = null;
        String attrDisplayName = null;
        String objectTypename = object.getType().getName();
        DfTypeInfo typeInfo = (DfTypeInfo)session.getTypeDescription(objectTypename, null, null, null);
        DfTypeInfo aspectTypeInfo = null;

        AspectMgr aspectmgr = ((ISession)session).getDocbase().getObjectFactory().getAspectMgr();
        boolean serverVersion60orHigher = DfUtil.isServerVersion6OrHigher(session);

        element.appendChild(attribute);

        boolean isLiteType = false;
        Element sharedparent_element = null;
        boolean found_parent_att  = false;
        AggregateLiteType aggLiteType = null;
        ILiteType sysobjectType = ((ISession)session).getLiteType("dm_sysobject");

        // Only light object types on 6.0+ servers get the dmShareObject grouping; for every other
        // object isLiteType stays false and the lite-only branches below are skipped.
        if ((serverVersion60orHigher) && ((litetype instanceof AggregateLiteType)))
        {

            aggLiteType = (AggregateLiteType)litetype;
            if (aggLiteType.isLightObjectType()) {
                isLiteType = true;
                sharedparent_element = document.createElement("dmShareObject");
            }

        }

        Enumeration enumObjAttrs = object.enumAttrs();
        while (enumObjAttrs.hasMoreElements()) {
            objAttr = (IDfAttr)enumObjAttrs.nextElement();
            attrName = objAttr.getName();
            attrDisplayName = attrName;

            // An aspect attribute's name has the form aspect.attr, and only the part after the dot
            // is written, e.g. 'my_aspect.title' is written as 'title'.
            int dotIndex = attrName.indexOf('.');
            boolean isAspectAttr = false;
            int attIndex = -1;


            // r_object_id is written first, from theId. On 6.0 or later servers, attributes without
            // an id (those the server's type doesn't hold) are dropped.
            if ((attrName.equals("r_object_id")) || ((serverVersion60orHigher) && (objAttr.getId() == null))) {
                continue;
            }

            // Only Attribute instances expose aspect data and an index; any other IDfAttr is
            // treated as non-aspect with index -1, which keeps it out of dmShareObject.
            if ((objAttr instanceof Attribute)) {
                Attribute attr = (Attribute)objAttr;
                if (serverVersion60orHigher) {
                    isAspectAttr = attr.isAspectAttr();
                }
                if (isAspectAttr)
                    aspectName = attr.getAspectName();
                else {
                    aspectName = null;
                }
                attIndex = attr.getIndex();

            }

            // Exclusion matches the full name, so an aspect attribute must be listed as
            // aspect.attr to be dropped.
            if ((attributesToExclude != null) && (attributesToExclude.contains(attrName))) {
                continue;
            }

            if (isAspectAttr) {
                attrDisplayName = attrName.substring(dotIndex + 1, attrName.length());
                // When no description can be found for the aspect, the filter below is passed by
                // and the attribute is kept.
                aspectTypeInfo = (DfTypeInfo)aspectTypeHM.get(aspectName);

                if (aspectTypeInfo == null) {
                    aspectTypeInfo = getAspectDescription(session, aspectmgr, aspectName);
                    aspectTypeHM.put(aspectName, aspectTypeInfo);
                }

                // skip aspect attributes that are known not to be full-text indexed
                if ((aspectTypeInfo != null) && (!aspectTypeInfo.isAttrFullTextIndexed(attrName))) {
                    continue;
                }

            }
            else if ((!serverVersion60orHigher) || ((isLiteType) && (object.getId("i_sharing_parent").equals(object.getId("r_object_id")))) || (typeInfo.isAttrFullTextIndexed(attrName)))
            {
            }
            else
            {
                // Non-aspect attributes are kept when the server is below 6.0, when the object is
                // a lite object that is its own sharing parent, or when its type marks the
                // attribute full-text indexed; anything else is skipped here.
                continue;
            }

            // Content bookkeeping attributes are left out of a lite object's export.
            if ((isLiteType) && ((attrName.equals("i_contents_id")) || (attrName.equals("r_content_size")) || (attrName.equals("r_full_content_size"))))
            {
                continue;
            }

            if (isAspectAttr) {
                elementToAddTo = (Element)elementHM.get(aspectName);

                if (elementToAddTo == null) {
                    if (dmAspect == null) {
                        dmAspect = document.createElement("dmAspect");
                    }
                    elementToAddTo = document.createElement(aspectName);
                    dmAspect.appendChild(elementToAddTo);
                    elementHM.put(aspectName, elementToAddTo);
                }
            }
            else if ((isLiteType) && (attIndex > 0) && (aggLiteType != null) && (aggLiteType.isParentAttribute(attIndex)) && (!isSysObjectAttr(sysobjectType, attrName)))
            {
                // A lite object's attribute goes here when its index belongs to the parent type
                // and dm_sysobject does not define it; found_parent_att ensures dmShareObject is
                // appended only if something went into it.
                elementToAddTo = sharedparent_element;
                found_parent_att = true;

            }
            else
            {
                elementToAddTo = element;
            }

            DfFtUtils.makeAttrElement(document, elementToAddTo, object, objAttr, attrDisplayName);
        }

        if ((sharedparent_element != null) && (found_parent_att)) {
            element.appendChild(sharedparent_element);
        }

        if (dmAspect != null) {
            element.appendChild(dmAspect);
        }

        return element;
    }

    public IDfFtBatchOpManager getBatchOpManager()
    {
        return m_batchOpMgr;
    }

    public Document getDocument()
    {
        return m_document;
    }

    public String getOperation()
    {
        return m_operation;
    }

    public DfFtServerVersion getServerVersion()
    {
        return m_serverVersion;
    }

    public IDfSession getSession()
        throws DfException
    {
        return m_session;
    }

    public List getContentList()
        throws DfException
    {
        return m_contentList;
    }

    public IDfFtContentSpec makeFtContentSpec(
            IDfId sysObjectId,
            int page,
            String format,
            String pageModifier)
    {
        return makeFtContentSpec(sysObjectId, page, format, pageModifier, null);
    }

    public IDfFtContentSpec makeFtContentSpec(
            IDfId sysObjectId,
            int page,
            String format,
            String pageModifier,
            Map customMetaDataMap)
    {
        return new DfFtContentSpec(sysObjectId, page, format, pageModifier, customMetaDataMap);
    }

    public IDfFtUriSpec makeFtUriSpec(
            String uri,
            boolean delete,
            String mimeType)
    {
        return makeFtUriSpec(uri, delete, mimeType, null);
    }

    public IDfFtUriSpec makeFtUriSpec(
            String uri,
            boolean delete,
            String mimeType,
            Map customMetaDataMap)
    {
        return new DfFtUriSpec(uri, delete, mimeType, customMetaDataMap);
    }

    public Set getAttributesToExclude()
    {
        return m_attributesToExclude;
    }

	public IDfFtOptions getOptions() {
		return m_options;
	}

	public void addMessage(String msg) {
		m_messages.add(msg);
	}

	/**
	 * The batch map for a DfFtContentBatchOp of this context is keyed by SysObject id, and the
	 * matching item is searched by page, page modifier and format. A missing map, item or info
	 * gives a warning, a message and a null result instead of an exception.
	 */
	public Element makeContentElement(IDfFtContentSpec contentSpec)
			throws DfException {
		Map cmap = m_batchOpMgr
				.getBatchOpMap(new DfFtContentBatchOp(this));
		DfFtContentBatchItem cbi = (DfFtContentBatchItem) (cmap == null ? null
				: cmap.get(contentSpec.getSysObjectId()));
		DfFtContentInfo ci = cbi == null ? null : cbi.getContentInfo(contentSpec
				.getPage(), contentSpec.getPageModifier(), contentSpec.getFormat());

		if (ci == null) {
			String here = DfFtUtils.getTopLocation(new Throwable());
			String msg = "Content query returned no data for object "
					+ contentSpec.getSysObjectId().getId() + " "
					+ here;
			DfLogger.warn(this, msg, null, null);
			addMessage(msg);

			return null;
		}

		long contentSize = ci.getContentSize();
		// contentSize is a long, so the long overload is chosen, which resolves no file when the
		// size limit rejects it; a null page modifier is passed as an empty string.
		return makeContentElement(contentSpec.getSysObjectId(), null, ci
				.getContentId(), ci.getStorageId(), contentSpec.getPage(), contentSpec
				.getFormat(), contentSpec.getPageModifier() == null ? ""
				: contentSpec.getPageModifier(), contentSize, contentSpec
				.getCustomMetaDataMap());
	}

	/**
	 * With no dmftcontentattrs and includeContent false, the shared builder adds no reference of
	 * its own; the reference for a non-empty URI is then inserted as the first child, ahead of any
	 * dmftcontentcustom element.
	 */
	public Element makeContentElement(IDfFtUriSpec uriSpec) throws DfException {
		Element contentEl = makeContentElement(null, false, null, uriSpec
				.getDeleteAfterIndexing(), null, uriSpec
				.getCustomMetaDataMap());
		if (!isNull(uriSpec.getUri())) {
			contentEl.insertBefore(makeContentReferenceElement(uriSpec.getUri(),
					uriSpec.getDeleteAfterIndexing(), uriSpec.getMimeType()),
					contentEl.getFirstChild());
		}
		return contentEl;
	}

	/**
	 * Removes from the shared content list every content spec that fails isContentAuthorized for
	 * exportObject, logging each one; entries that are not content specs, such as URI specs, stay.
	 * Iterator.remove allows removal during the loop.
	 */
	public void filterUnauthSysObjContent(IDfSysObject exportObject) throws DfException {
		for (Iterator i = getContentList().iterator(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof IDfFtContentSpec) {
				if (!isContentAuthorized(exportObject, (IDfFtContentSpec) o)) {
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

	/**
	 * Every content spec is removed from the shared list and reported, since a plain persistent
	 * object gets no SysObject content; other entries stay.
	 */
	public void filterUnauthPersistentObjCont(IDfPersistentObject exportObject)
			throws DfException {
		for (Iterator i = getContentList().iterator(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof IDfFtContentSpec) {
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
		// A null or empty MIME type leaves out content-type; the URI itself becomes the element's
		// text.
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
		// m_totalContentSize counts only content accepted by trackContentSize.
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
		// The new context gets a fresh document but the same message and content lists, so its
		// warnings and content specs also appear in this context.
		return new DfFtExportContext(m_session, DfParserFactory.newDocument(),
				m_messages, m_operation, m_options, m_fsMap, m_batchOpMgr,
				m_contentList, m_attributesToExclude, m_serverVersion, true);
	}

	public IDfFtFileStoreMap getFileStoreMap() {
		return m_fsMap;
	}

	/**
	 * Creates the dmftdoc root keyed by the id; a second call on the same document throws
	 * IllegalStateException, and importCustomContent needs this root to exist.
	 */
	public void addRoot(IDfId id) {
		Document doc = getDocument();
		if (doc.getDocumentElement() != null) {
			throw new IllegalStateException();
		}
		
		Element elem = getDocument().createElement("dmftdoc");
		elem.setAttribute("dmftkey", id.getId());
		getDocument().appendChild(elem);
	}

	/**
	 * Copies from other's root level at most one dmftcustom and one dmftcustomresult, the first of
	 * each, deep-imported and appended to this root in that order. Every other element child is
	 * named in one warning, with repeats of the two kept names marked; e.g. children dmftcustom,
	 * foo, dmftcustom give 'foo,(duplicate)dmftcustom'. Non-element nodes are ignored, and a
	 * document without a root adds nothing.
	 */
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
	
	/**
	 * skipExport wins over everything; otherwise the object is exported when doExport is set or
	 * its primary format is an indexable XML format.
	 */
	public boolean isExportSysObject(final IDfSysObject sysObject) throws DfException {
		boolean ret;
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
	
	/**
	 * Chooses how to get a local file for one content page. Page 0 in the object's primary content
	 * type is exported whole when isExportSysObject allows; otherwise getfile is used when
	 * mustGetFile says so, and only then is the server path from GET_PATH used. Files from export
	 * or getfile are marked for deletion after indexing; a server path points at the stored file
	 * itself, so del is false.
	 */
	public Element makeContentElement(final IDfId sysObjectId, final IDfSysObject sysObject, final IDfId contentId, final IDfId storeId, final int page, final String format, final String pageModifier, final int contentSize, final Map customMetaDataMap) throws DfException {
		Element contentAttrs = null;
		
		contentAttrs = makeDmftcontentattrsElem(contentId, page, format, pageModifier);
		// The file is resolved whatever this returns; the final builder leaves out the reference
		// when includeContent is false.
		boolean includeContent = trackContentSize(sysObjectId, contentId, contentSize, format);
		
		boolean del = true;
		String uri = null;
		IDfSysObject sysObject2 = sysObject;
		// Callers may pass only the id; the object is then fetched from the session.
		if (sysObject2 == null) {
			sysObject2 = (IDfSysObject) m_session.getObject(sysObjectId);
		}
		
		if (page == 0 && sysObject2.getContentType().equals(format) && isExportSysObject(sysObject2)) {
			if (DfLogger.isDebugEnabled(this)) DfLogger.debug(this, "Initiating Export for " + sysObject2.getObjectId().getId(), null, null);
			initContentArea();
			
			// A null area gives null and no element at all, while the other routes carry on with
			// an empty path and so produce an element without a reference.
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
		
		// This existence check runs only with debug logging on and never changes the result.
		if (DfLogger.isDebugEnabled(this)) {
			File f = new File(uri);
			
			if (!f.exists()) {
				DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " does NOT exist.", null, null);
			} else {
				DfLogger.debug(this, "Content file '" + uri + "' for " + sysObject2.getObjectId().getId() + " exists.", null, null);
			}
		}
		
		// An empty path becomes null here, which keeps the reference out of the element.
		uri = makeURL(uri);
		
		Element elem = makeContentElement(contentAttrs, includeContent, uri, del, format, customMetaDataMap);
		return elem;
	}
	
	/**
	 * Same routing as the int overload, but the file is resolved only when trackContentSize
	 * accepts the size; otherwise uri stays null and the element holds just the attributes and
	 * custom data.
	 */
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

		// page is always written, as a decimal string such as '2'; format and page modifier are
		// added only when non-empty, so content without a modifier gets no page_modifier
		// attribute.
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
		// Child order is dmftcontentattrs, dmftcontentref, dmftcontentcustom, each only when
		// present.
		Element contentEl = m_document.createElement("dmftcontent");

		if (dmrAttrs != null) {
			contentEl.appendChild(dmrAttrs);
		}

		// The MIME type comes from the session's format object for the format name; an unknown
		// format leaves content-type off.
		if (includeContent && !isNull(uri)) {
			IDfFormat formatObj = getSession()
					.getFormat(format);
			String mime = null;
			if (formatObj != null) {
				mime = formatObj.getMIMEType();
			}
			Element e = makeContentReferenceElement(uri, deleteAfterIndexing, mime);
			contentEl.appendChild(e);
		}

		// customAttrMap must be non-null, since isEmpty is called on it; an empty map adds no
		// dmftcontentcustom element.
		if (!customAttrMap.isEmpty()) {
			contentEl.appendChild(getContentCustomElement(customAttrMap));
		}

		return contentEl;
	}

	/**
	 * One attribute element per map entry, in the map's iteration order; keys and values must be
	 * Strings or the casts throw ClassCastException.
	 */
	private Element getContentCustomElement(Map customAttrMap) {
		Element customs = m_document.createElement("dmftcontentcustom");
		Iterator i = customAttrMap.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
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
		// Called from the constructors. Example: option '5000000' gives 5000000; 'abc' logs a
		// warning, adds a message and keeps 20000000; a value of 0 or below turns the global check
		// off in trackContentSize.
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
		// The option key is the format name itself, so an option named after a format and set to
		// '1000000' caps that format at 1000000; trackContentSize reads -1 as no per-format limit.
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

	/**
	 * Content of the exported object itself is always allowed. Other content is allowed only when
	 * its object loads as a SysObject whose ACL domain and ACL name both equal the exported
	 * object's; a fetch failure, other than the repository being unavailable, is logged and denies
	 * the content.
	 */
	private final boolean isContentAuthorized(IDfSysObject exportObject, IDfFtContentSpec cs)
			throws DfException {
		boolean retval;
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
				if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
					throw dfe;
				}
				String here = DfFtUtils.getTopLocation(new Throwable());
				String msg = "Unable to fetch SysObject to verify ACL (" +
						cs.getSysObjectId().getId() + "):" + here + " " + dfe.getMessage();
				DfLogger.warn(this, msg, null, dfe);
				m_messages.add(msg);
			}
			retval = (so != null)
					&&
					so.getACLDomain().equals(exportObject.getACLDomain()) &&
					so.getACLName().equals(exportObject.getACLName());
		}
		return retval;
	}

	private boolean isDoExport(IDfSysObject so) throws DfException {
		boolean answer = false;
		if (m_options.getBoolean("doExport")) {
			if (DfLogger.isDebugEnabled(this)) {
				DfLogger.debug(this, "doExport option set for " + so.getObjectId().getId(), null, null);
			}
			answer = true;
		}

		return answer;
	}

	/**
	 * Builds a fresh XML utility for each call and binds it to this session. Any DfException other
	 * than the repository being unavailable is logged, added to the messages and answered as not
	 * XML, that is false.
	 */
	private boolean isExportFormat(IDfSysObject so) throws DfException {
		boolean answer = false;
		IDfXMLUtils xmlUtils = new DfClientX().getXMLUtils();
		xmlUtils.setSession(m_session);
		try {
			IDfFormat format = so.getFormat();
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

    /**
     * Per-format limit first, global limit second: a positive limit for the format replaces the
     * global limit completely, even when larger. Example with global 20000000: format limit 1000
     * and size 1500 is rejected; no format limit and size 25000000 is rejected; no format limit
     * and size 5000 is accepted and added to m_totalContentSize. A rejection adds a message but
     * writes no log entry.
     */
    private boolean trackContentSize(IDfId sysobjectId, IDfId contentId, long contentSize, String format)
    {
        long maxformatsize = getformatContentSizeLimit(format);
        if(maxformatsize > 0L)
        {
            if(contentSize > maxformatsize)
            {
                String logString = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize) + " exceeds limit of " + (maxformatsize <= 0L ? new Long(m_contentSizeLimit) : new Long(maxformatsize)) + " skipping content";
                m_messages.add(logString);
                return false;
            }
        } else
        if(m_contentSizeLimit > 0L && contentSize > m_contentSizeLimit)
        {
            String logString = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize) + " exceeds limit of " + (maxformatsize <= 0L ? new Long(m_contentSizeLimit) : new Long(maxformatsize)) + " skipping content";
            m_messages.add(logString);
            return false;
        }
        m_totalContentSize += contentSize;
        return true;
    }

    private void initContentArea()
        throws DfException
    {
        // The option value is used as given, so it needs its own trailing separator for
        // getLocalPathByGetFile, which appends the file name directly; the preference fallback
        // gets one appended here. The area is re-read on every call.
        m_localContentArea = m_options.getString("local_content_area");
        if(m_localContentArea == null || m_localContentArea.length() < 1)
        {
            m_localContentArea = DfPreferences.getInstance().getExportDirectory() + File.separator;
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "m_localContentArea = " + m_localContentArea, null, null);
        }
    }

    /**
     * Exports the object, or its virtual document when exportAsVirtualDocument is set, into the
     * local content area with the other flags taken from the options, and returns the exported
     * file's path passed through xformLocalPath.
     */
    private String getLocalPathByExport(IDfSysObject sysObject)
        throws DfException
    {
        String localPath;
        IDfClientX cx = new DfClientX();
        try
        {
            IDfExportOperation exportOperation = cx.getExportOperation();
            ((IDfExportOperationInternal)exportOperation).enableI18NSafeFileName(true);
            boolean enableManageApplicationSupportDocuments = m_options.getBoolean("enableManageApplicationSupportDocuments");
            exportOperation.enableManageApplicationSupportDocuments(enableManageApplicationSupportDocuments);
            exportOperation.setDestinationDirectory(m_localContentArea);
            boolean includeExternalReferences = m_options.getBoolean("includeExternalReferences");
            exportOperation.setIncludeExternalReferences(includeExternalReferences);
            exportOperation.disableRegistryUpdates(true);
            boolean exportAsVirtualDocument = m_options.getBoolean("exportAsVirtualDocument");
            IDfExportNode ret;
            if(exportAsVirtualDocument)
            {
                String lateBindingValue = m_options.getString("lateBindingValue");
                // An empty late binding value falls back to CURRENT.
                if(lateBindingValue.length() == 0)
                    lateBindingValue = "CURRENT";
                boolean followRootAssembly = m_options.getBoolean("followRootAssembly");
                ret = (IDfExportNode)exportOperation.add(sysObject.asVirtualDocument(lateBindingValue, followRootAssembly));
            } else
            {
                ret = (IDfExportNode)exportOperation.add(sysObject);
            }
            // executeOperation records failures as messages but does not throw, so the node's file
            // path is read even after a failed run.
            executeOperation(exportOperation);
            localPath = ret.getFilePath();
        }
        catch(DfException e)
        {
            // Only a lost repository connection propagates; any other failure gives an empty path.
            // DF_NULLID makes warnContentFailure skip its parked-content lookup.
            if(ExceptionUtils.isDocbaseUnavailableException(e))
                throw e;
            localPath = "";
            String here = DfFtUtils.getTopLocation(new Throwable());
            String logString = "export failed (" + sysObject.getObjectId().getId() + "):" + here + " " + e.getMessage();
            warnContentFailure(DfId.DF_NULLID, e, logString);
        }
        localPath = xformLocalPath(localPath, sysObject.getObjectId());
        return localPath;
    }

    private void executeOperation(IDfOperation operation)
        throws DfException
    {
        boolean executeFlag = operation.execute();
        if(!executeFlag)
        {
            IDfList errors = operation.getErrors();
            IDfOperationError error = null;
            for(int i = 0; i < errors.getCount(); i++)
            {
                error = (IDfOperationError)errors.get(i);
                m_messages.add(error.getMessage());
            }

        }
    }

    /**
     * Rewrites a path under the local content area to the same file under the remote mount.
     * Example: area '/tmp/ft/', mount '/mnt/ft', path '/tmp/ft/a.pdf' gives subpart 'a.pdf' and
     * '/mnt/ft' plus separator plus 'a.pdf'. The path must start with the area and
     * m_localContentArea must be set; null or empty input comes back unchanged.
     */
    private String xformLocalPath(String ret, IDfId chronicleID)
    {
        String retVal;
        if(ret == null || ret.length() < 1)
        {
            retVal = ret;
        } else
        {
            // Map the local content area onto its remote mount point, if one is configured
            String mountedArea = m_options.getString("local_content_area_remote_mount");
            if(mountedArea != null && mountedArea.length() > 0)
            {
                String subpart = ret.substring(m_localContentArea.length());
                retVal = mountedArea + File.separator + subpart;
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Xformed path for " + chronicleID.getId() + ": " + retVal, null, null);
            } else
            {
                retVal = ret;
            }
        }
        return retVal;
    }

    private boolean isNull(String s)
    {
        boolean _flag;
        if(s == null || s.length() == 0)
        {
            _flag = true;
        } else
        {
            _flag = false;
        }
        return _flag;
    }

    /**
     * Calls GET_PATH on the content object with the apply arguments from the static lists: object
     * id, chronicle id and 'F' for IS_OTHER. The first row's result column holds the server path,
     * which the file store map turns into a local path; no row or a failure leaves an empty
     * string, and the collection is closed in every case.
     */
    private String getLocalPathByGetPath(IDfSysObject sysObject, IDfId contentId, int contentPage, String searchDir, String format)
        throws DfException
    {
        String serverPath = "";
        try
        {
            // Ask the server for the content file path via the GET_PATH apply method
            IDfList values = new DfList();
            values.append(sysObject.getObjectId().getId());
            values.append(sysObject.getChronicleId().getId());
            values.append("F");
            IDfCollection coll = m_session.apply(contentId.getId(), "GET_PATH", s_applyArgs, s_dataTypes, values);
            try
            {
                if(coll.next())
                    serverPath = coll.getString("result");
            }
            finally
            {
                coll.close();
            }
        }
        catch(DfException e)
        {
            if(ExceptionUtils.isDocbaseUnavailableException(e))
                throw e;
            String here = DfFtUtils.getTopLocation(new Throwable());
            String logString = "getPath failed (" + sysObject.getObjectId().getId() + "):" + here + " " + e.getMessage();
            warnContentFailure(contentId, e, logString);
        }
        if(!StringUtil.isEmptyOrNull(serverPath))
            serverPath = m_fsMap.getLocalPathForServerPath(serverPath);
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Path for " + sysObject.getObjectId().getId() + ": " + serverPath, null, null);
        return serverPath;
    }

    /**
     * Writes the page into the local content area under a name built from object id, content id,
     * page and a per-context counter, e.g. area + 'dmft_' + objectId + '_' + contentId + '_0_G0'.
     * Servers reported as BELOW5 use getFile, later ones getFileEx2 with format, page and
     * modifier; failures give an empty path.
     */
    private String getLocalPathByGetFile(IDfSysObject sysObject, IDfId contentId, int pageNbr, String format, String pageModifier) throws DfException {
        initContentArea();
        if (m_localContentArea == null) {
            String file = "";
            String message = "Couldn't get local content area, skipping getfile for " + sysObject.getObjectId().getId() + ":" + DfFtUtils.getTopLocation(new Throwable());
            DfLogger.warn(this, message, null, null);
            m_messages.add(message);
            return file;
        }
        String fileName = m_localContentArea + "dmft_" + sysObject.getObjectId().getId() + "_" + contentId.getId() + "_" + pageNbr + "_" + getFileSuffix();
        String file;
        try {
            if (m_serverVersion == DfFtServerVersion.BELOW5) {
                file = sysObject.getFile(fileName);
            } else {
                // pageModifier must be non-null here; an empty or single-space modifier is passed
                // to getFileEx2 as null.
                if (pageModifier.length() == 0 || pageModifier.equals(" ")) {
                    pageModifier = null;
                }

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "GetFileEx2 for " + sysObject.getObjectId().getId() + " \"" +
                            format + "\" \"" + pageNbr + "\" \"" + pageModifier + "\"", null, null);

                }

                file = sysObject.getFileEx2(fileName, format, pageNbr, pageModifier, false);
            }
        } catch (DfException e) {
            if (ExceptionUtils.isDocbaseUnavailableException(e)) {
                throw e;
            }

            file = "";
            String message = "getFile failed (" + sysObject.getObjectId().getId() +
                    "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
            warnContentFailure(contentId, e, message);
        }
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Path for " + sysObject.getObjectId().getId() + ": " + file, null, null);
        }

        return xformLocalPath(file, sysObject.getObjectId());
    }

    /**
     * Post-increment gives G0, G1, G2 in a normal context and C0, C1 in a custom one, so names
     * stay distinct for the same object, content and page within a context and against its parent.
     */
    private final String getFileSuffix() {
        if (m_isCustom) {
            return "C" + (m_pathIx++);
        } else {
            return "G" + (m_pathIx++);
        }
    }

    /**
     * Returns false, meaning the server path is used, only when every check passes: a store id is
     * present, forceGetfile is off, the id has the same length as the 16-character constant and
     * differs from it, the store info loads, it passes the type and crypto tests, and the file
     * store map grants direct access to the store name. Every other case, including a failed store
     * lookup, answers getfile.
     */
    private boolean mustGetFile(IDfId sysObjectId, IDfId storeId) throws DfException {
        if (storeId == null) {
            return true;
        }
        if ((m_options.getBoolean("forceGetfile"))) {
            return true;
        }
        String str_id = storeId.getId();
        if ((str_id == null) || (str_id.length() != "0000000000000000".length()) || (str_id.equals("0000000000000000"))) {
            return true;
        }
        StorageInfo info;
        try {
            info = StorageInfoCache.getInstance().get(str_id, m_session);
        } catch (DfException e) {
            if (ExceptionUtils.isDocbaseUnavailableException(e)) {
                throw e;
            }

            String message = "getObject(store) failed (" + sysObjectId.getId() +
                    "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
            DfLogger.warn(this, message, null, e);
            m_messages.add(message);
            return true;
        }

        // Direct access is only possible for store type 1 without encryption.
        if (info.getType() != 1) {
            return true;
        }

        if (info.getCrypto() != 0) {
            return true;
        }

        if (m_fsMap.isDirectClientAccess(info.getName())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parked content, shown by a temporarily-unavailable exception or by a content object whose
     * parked state is above 0, is logged at debug only and kept out of the messages; other
     * failures are warned and added, with the stack trace attached only when debug is on. Fetching
     * the content object can itself throw.
     */
    private void warnContentFailure(IDfId contentId, DfException e, String message) throws DfException {
        Exception printStack = null;
        if (DfLogger.isDebugEnabled(this)) {
            printStack = e;
        }

        boolean isParkedContent = ExceptionUtils.isContentTemporarilyUnavailableException(e);
        if (!isParkedContent && !contentId.isNull()) {
            IDfContent content = (IDfContent) m_session.getObject(contentId);
            isParkedContent = content != null && content.getParkedState() > 0;
        }

        if (isParkedContent) {
            DfLogger.debug(this, message, null, null);
        } else {
            DfLogger.warn(this, message, null, printStack);
            m_messages.add(message);
        }
    }

    private static void setEngineType(IDfFtConfig.FtEngine engType) {
        s_engineType = engType;
    }

    public static IDfFtConfig.FtEngine getEngineType() {
        return s_engineType;
    }

    /**
     * Compares against the static value, so the answer reflects the last ENGINETYPE option seen by
     * any context.
     */
    public static boolean isEngineType(IDfFtConfig.FtEngine engType) {
        return s_engineType == engType;
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so any Throwable, checked ones
        // included, leaves as it is; the declared RuntimeException is never returned.
        throw (T) thrown;
    }

}
