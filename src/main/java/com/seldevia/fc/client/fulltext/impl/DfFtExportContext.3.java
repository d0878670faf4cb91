package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.xml.common.DfParserFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DfFtExportContext implements IDfFtExportContextInternal
{
    private long m_pathIx;
    private final long m_contentSizeLimit;
    private final boolean m_isSuperUser;
    private final IDfSession m_session;
    private final Document m_document;
    private final List m_messages;
    private final IDfFtOptions m_options;
    private final IDfFtFileStoreMap m_fsMap;
    private final IDfFtBatchOpManager m_batchOpMgr;
    private final String m_operation;
    private final List m_contentList;
    private final Set m_attributesToExclude;
    private final DfFtServerVersion m_serverVersion;
    private final boolean m_isCustom;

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
        this.m_contentSizeLimit = getContentSizeLimit();
        this.m_isSuperUser = options.getBoolean("isSuperUser");
        this.m_isCustom = false;

        if (this.m_options != null) {
            String engtype = this.m_options.getString("ENGINETYPE");
            if (!StringUtil.isEmptyOrNull(engtype))
            {
                // Upper-casing makes the option case-insensitive. A name that is not an FtEngine
                // constant makes valueOf throw IllegalArgumentException.
                setEngineType(IDfFtConfig.FtEngine.valueOf(engtype.toUpperCase()));
            }
        }
    }

    /**
     * Shares the caller's document, message list, content list and exclusion set. The path index
     * starts again at 0.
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

    static DfTypeInfo getAspectDescription(IDfSession session, AspectMgr aspectmgr, String aspectName)
        throws DfException
    {
        DfTypeInfo rc = null;

        // Older servers have no aspect type to describe, so null is returned and no index
        // filtering is done for aspect attributes.
        if (DfUtil.isServerVersion6OrHigher(session)) {
            String typename = aspectmgr.getAspectAttrDefName(session, aspectName);
            rc = (DfTypeInfo)session.getTypeDescription(typename, null, null, null);
        }

        return rc;
    }

    static boolean isSysObjectAttr(ILiteType sysobjectType, String attrName) throws DfException
    {
        boolean rc = false;

        // r_object_id always counts as a sysobject attribute. With a null sysobjectType it is the
        // only one.
        if ((attrName.equals("r_object_id")) || ((sysobjectType != null) && (sysobjectType.hasAttr(attrName))))
        {
            rc = true;
        }

        return rc;
    }

    /**
     * Builds the element for one object. r_object_id, set from theId, comes first. Each remaining
     * attribute goes into the plain, shared-parent or aspect section, or is skipped.
     */
    public static Element exportPersistentObjectAttributes(IDfPersistentObject object, Document document, String elementName, String theId, Set attributesToExclude, ILiteType litetype)
        throws DfException
    {
        IDfSession session = ((ITypedObject)object).getObjectSession();
        Element element = document.createElement(elementName);
        Element attribute = DfFtUtils.makeAttrElement(document, "r_object_id", 3, theId);

        Element dmAspect = null;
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

        // Lightweight-object handling applies only to 6.0 or later servers and an
        // AggregateLiteType that reports a lightweight type.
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

            int dotIndex = attrName.indexOf('.');
            boolean isAspectAttr = false;
            int attIndex = -1;


            // On 6.0 or later servers, attributes without an id are dropped, except r_object_id,
            // which is kept even though it has none.
            if ((serverVersion60orHigher) && (objAttr.getId() == null) && (!attrName.equals("r_object_id"))) {
                continue;
            }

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

            // Exclusion matches the full name, so an aspect attribute must be listed with its
            // aspect prefix. The aspect name is resolved before this check but is not used when
            // the attribute is skipped.
            if ((attributesToExclude != null) && (attributesToExclude.contains(attrName))) {
                continue;
            }

            if (isAspectAttr) {
                // Removes the aspect prefix, so "a1.title" becomes "title". A name without a dot
                // stays whole, since dotIndex is -1.
                attrDisplayName = attrName.substring(dotIndex + 1, attrName.length());
                // Descriptions are cached per aspect name so each aspect is fetched only once. A
                // null description means no index check, so the attribute is kept.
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
                continue;
            }

            // Content bookkeeping attributes of a lightweight object are never exported.
            if ((isLiteType) && ((attrName.equals("i_contents_id")) || (attrName.equals("r_content_size")) || (attrName.equals("r_full_content_size"))))
            {
                continue;
            }

            // All aspect attributes sit under one lazily created dmAspect element, with one child
            // element per aspect name.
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
                elementToAddTo = sharedparent_element;
                found_parent_att = true;

            }
            else
            {
                elementToAddTo = element;
            }

            DfFtUtils.makeAttrElement(document, elementToAddTo, object, objAttr, attrDisplayName);
        }

        // The dmShareObject element is attached only if at least one attribute landed in it. It
        // and dmAspect are appended after the loop, so they follow the plain attributes, with
        // dmAspect last.
        if ((sharedparent_element != null) && (found_parent_att)) {
            element.appendChild(sharedparent_element);
        }

        if (dmAspect != null) {
            element.appendChild(dmAspect);
        }

        return element;
    }
}
