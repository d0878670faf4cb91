package com.seldevia.fc.client.fulltext.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Holds the state shared by one full-text export. Every getter returns its field as is, so callers
 * share the same list, set and document.
 */
public class DfFtExportContext implements IDfFtExportContextInternal
{
    private final IDfSession m_session;
    private final Document m_document;
    private final IDfFtBatchOpManager m_batchOpMgr;
    private final String m_operation;
    private final List m_contentList;
    private final Set m_attributesToExclude;
    private final DfFtServerVersion m_serverVersion;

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

    /**
     * Callers must still handle DfException, although this body throws none.
     */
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
        // Passes null for the custom metadata map.
        return makeFtContentSpec(sysObjectId, page, format, pageModifier, null);
    }

    /**
     * Builds a new spec on each call. It does not add the spec to the content list.
     */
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
        // Passes null for the custom metadata map.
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
}
