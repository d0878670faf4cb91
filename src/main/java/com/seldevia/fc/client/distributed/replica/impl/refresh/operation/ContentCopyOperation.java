package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

/**
 * Copies a content object (dmr_content) to its replica. The parent ids are remapped like any id
 * attribute. When the content itself must be refreshed, refreshId names the source parent through
 * which it is reached. Limitation: the content's bytes are not transferred here; only the
 * dmr_content attributes are refreshed.
 */
public class ContentCopyOperation extends PersistentObjectCopyOperation
{
    public ContentCopyOperation(IDfSession sourceSession, IDfSession targetSession, RefreshHelper refreshHelper, IDfId sourceId, IDfId localId, IDfId globalId, boolean localObjectExists, long localVStamp, long sourceVStamp, IDfId refreshId, boolean contentRefreshRequired)
    {
        super(sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, localObjectExists, localVStamp, sourceVStamp);
        // refreshId may be null; then no content note is logged even when a refresh is required.
        m_refreshId = refreshId;
        m_contentRefreshRequired = contentRefreshRequired;
    }

    @Override
    protected void processReplica()
        throws DfException
    {
        // The base copy runs first, so the attributes and remapped parent ids are in place before
        // the content check.
        super.processReplica();
        // Both a required refresh and a parent id are needed; the only effect is a debug line.
        if(m_contentRefreshRequired && m_refreshId != null)
        {
            // The content's bytes are not sent with the refresh call: only its attributes are.
            // The parent through which a byte transfer would go is kept for the caller.
            DfLogger.debug(this, "Content {0} needs its data refreshed through parent {1}", new Object[] {m_sourceId, m_refreshId}, null);
        }
    }

    public IDfId getRefreshId()
    {
        return m_refreshId;
    }

    public boolean isContentRefreshRequired()
    {
        return m_contentRefreshRequired;
    }

    private final IDfId m_refreshId;
    private final boolean m_contentRefreshRequired;
}
