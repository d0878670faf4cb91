/*
 * Builds refresh operations for one content object replicated from a source session to a target
 * session. Source and target attribute data fill the parent lists, format and rendition flag, and
 * register the content under each parent in the shared id remap helper. Once populated, the
 * factory walks sibling contents of the same source parents and marks them for deletion, and
 * defaultAction decides whether the copy must also refresh a parent. copyOperation and
 * deleteOperation then turn these flags into a ContentCopyOperation or a DeleteRenditionOperation.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.ContentCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

class ContentRefreshOperationFactory extends RefreshOperationFactory
{
    public ContentRefreshOperationFactory(IDfSession srcSession, IDfSession tgtSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        super(srcSession, tgtSession, globalId, refreshHelper);
        m_localParents = new ArrayList<>();
        m_sourceParents = new ArrayList<>();
        m_contentRefreshRequired = false;
    }

    /**
     * When no target object exists, the content is simply marked as new. Otherwise each given
     * source content whose factory already has a local id decides the outcome. A primary content
     * marks this one for deletion and stops the scan, while a rendition marks it only if its
     * format equals this content's format.
     */
    public void setSourceContents(List<IDfId> sourceContents)
    {
        if(m_targetObjectExists)
        {
            if(sourceContents != null)
            {
                Iterator<IDfId> itr = sourceContents.iterator();
                do
                {
                    if(!itr.hasNext())
                        break;
                    IDfId srcContentId = itr.next();
                    ContentRefreshOperationFactory factory = (ContentRefreshOperationFactory)m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(srcContentId);
                    if(factory != null && factory.getLocalId() != null)
                    {
                        if(factory.isPrimaryContent())
                        {
                            m_deleteRequired = true;
                            break;
                        }
                        if(Objects.equals(factory.getFormatId(), getFormatId()))
                            m_deleteRequired = true;
                    }
                } while(true);
            }
        } else
        {
            m_newRequired = true;
        }
    }

    /**
     * Each parent id is recorded both in this factory and in the remap helper, keyed by parent, so
     * that markFullyPopulated can later find every source content that shares a parent. Format and
     * rendition flag are overwritten by whichever of setSourceData or setTargetData runs last.
     */
    @Override
    public void setSourceData(ITypedData data)
        throws DfException
    {
        super.setSourceData(data);
        int count = data.getValueCount("parent_id");
        for(int i = 0; i < count; i++)
        {
            IDfId parentId = data.getRepeatingId("parent_id", i);
            m_refreshHelper.getIdRemapHelper().addSourceContent(parentId, m_sourceId);
            m_sourceParents.add(parentId);
        }

        m_formatId = data.getId("format_id");
        m_rendition = data.getBoolean("is_rendition");
    }

    /**
     * Mirrors setSourceData for the local side, registering m_localId under each target parent.
     */
    @Override
    public void setTargetData(ITypedData data)
        throws DfException
    {
        super.setTargetData(data);
        int count = data.getValueCount("parent_id");
        for(int i = 0; i < count; i++)
        {
            IDfId parentId = data.getRepeatingId("parent_id", i);
            m_refreshHelper.getIdRemapHelper().addLocalContent(parentId, m_localId);
            m_localParents.add(parentId);
        }

        m_formatId = data.getId("format_id");
        m_rendition = data.getBoolean("is_rendition");
    }

    @Override
    public void markFullyPopulated()
        throws DfException
    {
        super.markFullyPopulated();
        // This runs only for existing targets that are being refreshed or created. For each
        // sibling content under each source parent that has a local id in its own repository, a
        // primary content here marks every such sibling for deletion. A rendition here marks only
        // the siblings with the same format.
        if((m_newRequired || m_refreshRequired) && m_targetObjectExists)
        {
            Iterator<IDfId> itr = m_sourceParents.iterator();
            do
            {
                if(!itr.hasNext())
                    break;
                IDfId parentId = itr.next();
                List sourceContents = m_refreshHelper.getIdRemapHelper().getSourceContents(parentId);
                Iterator itr1 = sourceContents.iterator();
                do
                {
                    if(!itr1.hasNext())
                        break;
                    IDfId srcContentId = (IDfId)itr1.next();
                    ContentRefreshOperationFactory contentFactory = (ContentRefreshOperationFactory)m_refreshHelper.getRefreshMap().findOperationFactoryByObjectId(srcContentId);
                    // Only contents that are local to this repository are affected
                    if(contentFactory.getLocalId() != null && contentFactory.getGlobalId().getDocbaseId().equals(contentFactory.getLocalId().getDocbaseId()))
                        if(!m_rendition)
                            contentFactory.setDeleteRendition(true);
                        else
                        if(m_formatId.equals(contentFactory.getFormatId()))
                            contentFactory.setDeleteRendition(true);
                } while(true);
            } while(true);
        }
    }

    protected void setDeleteRendition(boolean value)
    {
        m_deleteRequired = value;
    }

    @Override
    protected IRefreshOperation copyOperation()
        throws DfException
    {
        IDfId refreshId = null;
        // The parent refresh passes the first source parent, so m_sourceParents must hold at least
        // one id whenever m_contentRefreshRequired is set. An empty list would throw
        // IndexOutOfBoundsException.
        if(m_contentRefreshRequired)
            refreshId = m_sourceParents.get(0);
        ContentCopyOperation addContent = new ContentCopyOperation(m_sourceSession, m_targetSession, m_refreshHelper, m_sourceId, m_localId, m_globalId, m_targetObjectExists, m_localVStamp, m_sourceVStamp, refreshId, m_contentRefreshRequired);
        return addContent;
    }

    @Override
    protected IRefreshOperation deleteOperation()
    {
        DeleteRenditionOperation deleteRendition = new DeleteRenditionOperation(m_targetSession, m_localId);
        return deleteRendition;
    }

    @Override
    protected void defaultAction()
        throws DfException
    {
        super.defaultAction();
        // Example: with a refresh pending, a source data ticket of 7 and a local data ticket of 0
        // set the flag. If both tickets are nonzero, or both are zero, the flag stays false unless
        // the other-ticket pair shows that same pattern.
        if((m_refreshRequired || m_newRequired) && (m_sourceDataTicket != 0L && m_localDataTicket == 0L || m_sourceOtherTicket != 0L && m_localOtherTicket == 0L))
            m_contentRefreshRequired = true;
    }

    /**
     * Primary means not a rendition; setSourceContents uses this to force deletion and end its
     * scan.
     */
    public boolean isPrimaryContent()
    {
        return !m_rendition;
    }

    public IDfId getFormatId()
    {
        return m_formatId;
    }

    private List<IDfId> m_localParents;
    private List<IDfId> m_sourceParents;
    private boolean m_rendition;
    private IDfId m_formatId;
    /**
     * This is set only in defaultAction. It makes copyOperation pass a parent id and the refresh
     * flag to the copy.
     */
    private boolean m_contentRefreshRequired;
}
