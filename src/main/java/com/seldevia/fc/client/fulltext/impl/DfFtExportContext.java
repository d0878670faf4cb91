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

/**
 * Most fields are final, so after construction only the content size total, the local content area
 * and the path index can change for a given export.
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
     * Mutable running total, kept apart from the final m_contentSizeLimit it can be compared
     * against.
     */
    private long m_totalContentSize;
    private String m_localContentArea;
    private final DfFtServerVersion m_serverVersion;
    private final long m_contentSizeLimit;
    private final boolean m_isCustom;
    private long m_pathIx;
    private static final IDfList s_applyArgs;
    private static final IDfList s_dataTypes;
    /**
     * Static and not final, so every context shares one engine type, and setting it for one export
     * changes it for all.
     */
    private static IDfFtConfig.FtEngine s_engineType;

}
