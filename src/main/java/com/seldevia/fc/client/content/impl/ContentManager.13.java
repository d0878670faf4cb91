package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import java.util.Iterator;
import java.util.List;

public final class ContentManager
{

    public void checkin(ISysObject newObject)
        throws DfException
    {
        IDfId id = m_object.getObjectId();
        for(Iterator iterator = m_checkinList.iterator(); iterator.hasNext();)
        {
            ContentPair cp = (ContentPair)iterator.next();
            IContent newContent = cp.getNewContent();
            // Links and the save are applied to this clone, not to the content instance held in
            // the pair.
            newContent = (IContent)newContent.clone();
            IContent parentContent = cp.getParentContent();
            if(!newContent.isDirty())
            {
                // If the storage type was changed and this content is not in that store, the
                // server may move it, so it is re-fetched before being linked.
                if(serverMayChangeContentBehindMyBack(newContent))
                    newContent.fetch(null);
                duplicateParentLinks(parentContent, id, newContent, newObject);
            } else
            if(newContent.isNew())
            {
                changeParentLinks(newContent, id, newObject.getObjectId());
            } else
            {
                // Edited existing content is reverted and linked to the new object, then its
                // changed attributes are copied over from the parent content.
                newContent.revert();
                duplicateParentLinks(parentContent, id, newContent, newObject);
                copyContentAttrsIfChanged(parentContent, newContent);
            }
            newContent.save(newObject);
        }

    }

    private boolean serverMayChangeContentBehindMyBack(IContent c)
        throws DfException
    {
        return !c.isNew() && m_object.isStorageTypeModified() && !m_object.getStorageType().equals(c.getStore().getName());
    }

    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
    }

    public void transferContentForSaveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
        // With no pages, nothing is transferred and no permission is checked.
        if(m_object.getPageCount() != 0)
        {
            m_object.checkPermission("READ", "dm_saveasnew");
            makeTransferForSaveAsNewList(newObject, shareContent, keepStorageAreas);
            IContent cc;
            // The loop's update clause pre-pushes each content right after it is read, so every
            // listed content is pre-pushed once.
            for(Iterator iter = m_transferForSaveAsNewList.iterator(); iter.hasNext(); prePushIfNeeded(cc, newObject, m_object))
                cc = (IContent)iter.next();

        }
    }

    private void makeTransferForSaveAsNewList(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
        // The list is rebuilt on every call.
        m_transferForSaveAsNewList.clear();
        ISession session = m_object.getObjectSession();
        IDfId id = m_object.getObjectId();
        boolean differentRepository = !newObject.getSession().getDocbaseName().equals(m_object.getSession().getDocbaseName());
        SaveAsNewStorePicker sp = new SaveAsNewStorePicker(newObject, differentRepository, m_object.isStorageTypeModified());
        IContent primaryParentContent = m_object.getContentsId().isNull() ? null : getContentNoPermissionCheck(null, 0, null, false);
        if(primaryParentContent != null)
            addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, id, differentRepository, sp, primaryParentContent);
        // The primary content was already handled above
        for(Iterator iter = m_contentFinder.getAllContent(session); iter.hasNext();)
        {
            IContent parentContent = (IContent)iter.next();
            // Compared by identity so the primary content added above is not added twice.
            if(parentContent != primaryParentContent)
                addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, id, differentRepository, sp, parentContent);
        }

    }

    private void addAContentToTransferListifNeeded(ISysObject newObject, boolean shareContent, boolean keepStorageAreas, IDfId fromId, boolean crossRepositoryPush, SaveAsNewStorePicker sp, IContent parentContent)
        throws DfException
    {
        if(parentContent.isParent(fromId) && !skipContentForCheckinAndSaveAsNew(fromId, parentContent))
        {
            parentContent.checkContentIsAvailable();
            IContent newContent = null;
            // Content is never shared across repositories, and edited content is always copied.
            boolean allowSharing = shareContent && !crossRepositoryPush;
            if(allowSharing && !parentContent.isDirty())
            {
                newContent = (IContent)parentContent.clone();
                newContent.revert();
                duplicateParentLinks(parentContent, fromId, newContent, newObject);
                // When the store has retention and the source has no retainers, the source's
                // retain-until date goes to the new object.
                if(parentContent.getStore().isRetentionEnabled() && m_object.getRetainerCount() == 0)
                    newObject.setRetainUntilDate(m_object.getRetainUntilDate());
            } else
            {
                newContent = copyContentForSaveAsNew(parentContent, newObject, keepStorageAreas, crossRepositoryPush);
                duplicateParentLinks(parentContent, fromId, newContent, newObject);
                fixFormatIfNeeded(newObject, newContent);
                sp.determineStore(parentContent, newContent, keepStorageAreas);
                // Only the primary content sets the new object's contents id and size.
                if(parentContent.getObjectId().equals(m_object.getContentsId()))
                {
                    newObject.setContentsId(newContent.getObjectId());
                    newObject.setContentSize(newContent.getContentSize());
                }
                newContent.setUnsavedRetentionForServer(m_object);
            }
            setParentRetainUntil(newObject, newContent);
            m_transferForSaveAsNewList.add(newContent);
        }
    }

    private void setParentRetainUntil(ISysObject parent, IContent c)
        throws DfException
    {
        if(c.isParent(parent.getObjectId()) && !parent.isUnmaterializedLightObject())
        {
            IDfTime ur = c.getUnsavedRetentionForServer();
            if(ur != null)
                parent.setRetainUntilDate(ur);
        }
    }

    private void prePushIfNeeded(IContent c, ISysObject newParent, ISysObject operationSource)
        throws DfException
    {
        if(c.isNew())
        {
            int parentIx = c.getParentIndex(newParent.getObjectId());
            // A new content must already be linked to the new parent; -1 means it is not.
            if(parentIx == -1)
                throw new IllegalStateException("Attempt to push unlinked contents");
            // A direct push is required unless the source can bypass DFC for this format, page and
            // page modifier.
            boolean requireDirectPush = !operationSource.canBypassDfcForInboundContent(c.getFormat().getName(), c.getPage(parentIx), c.getPageModifier(parentIx));
            c.prePushIfNeeded(newParent, requireDirectPush);
        }
    }

    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    private List<ContentPair> m_checkinList;
    private List<IContent> m_transferForSaveAsNewList;
}
