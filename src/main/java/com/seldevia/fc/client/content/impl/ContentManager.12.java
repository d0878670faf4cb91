package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import java.util.Iterator;
import java.util.List;

public final class ContentManager
{

    public void setRetainUntil(String storeName, IDfTime retentionDate, String retentionAttrName)
        throws DfException
    {
        for(Iterator it = getAllContent(); it.hasNext();)
        {
            IContent c = (IContent)it.next();
            c.setTimeContentAttribute(retentionAttrName, retentionDate);
        }

        setSetRetainUntilStoreName(storeName);
    }

    private IContent copyContentForSaveAsNew(IContent oldContent, ISysObject newObject, boolean isLocalTarget, boolean toDistributed)
        throws DfException
    {
        ISession ts = newObject.getObjectSession();
        IFormat format = oldContent.getFormat();
        // The format object belongs to the source session, so a distributed target looks the
        // format up again by name in the target session.
        if(toDistributed)
            format = (IFormat)ts.getFormat(format.getName());
        IContent newContent = (IContent)ts.newObject("dmr_content");
        newContent.setRendition(oldContent.getRendition());
        newContent.setFormat(format);
        newContent.setFullFormat(oldContent.getFullFormat());
        newContent.setSetClient(oldContent.getSetClient());
        // Stored content is read back into files for a direct saver; unsaved content has no stored
        // file yet, so its pending saver is cloned instead.
        if(!oldContent.isNew())
        {
            String fileName = getFile(null, oldContent, false);
            String fileName2 = null;
            if(oldContent.hasOther())
                fileName2 = getFile(null, oldContent, true);
            newContent.setContentSaver(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, fileName2, oldContent.getSetClient(), oldContent.getSetFile()));
        } else
        {
            newContent.setContentSaver((IContentSaver)oldContent.getContentSaver().clone());
        }
        copyContentAttrs(oldContent, newContent);
        return newContent;
    }

    private void duplicateParentLinks(IContent oldContent, IDfId oldParentId, IContent newContent, ISysObject newObject)
        throws DfException
    {
        int pageCount = oldContent.getParentCount();
        for(int i = pageCount - 1; i >= 0; i--)
        {
            // Only page links to the old parent are copied, each keeping its page number and
            // modifier.
            if(!oldContent.getParentId(i).equals(oldParentId))
                continue;
            newContent.link(newObject, oldContent.getPage(i), oldContent.getPageModifier(i));
            pageCount--;
        }

    }

    private void changeParentLinks(IContent content, IDfId oldObjectId, IDfId newObjectId)
        throws DfException
    {
        int pageCount = content.getParentCount();
        // Every entry pointing at the old object is repointed, not just the first.
        for(int i = pageCount - 1; i >= 0; i--)
            if(content.getParentId(i).equals(oldObjectId))
                content.setParentId(i, newObjectId);

    }

    private void copyContentAttrsIfChanged(IContent oldContent, IContent newContent)
        throws DfException
    {
        if(oldContent.isContentAttrsModified())
            copyContentAttrs(oldContent, newContent);
    }

    private void copyContentAttrs(IContent oldContent, IContent newContent)
        throws DfException
    {
        // Reset first so attributes absent from the old content do not survive on the new one.
        newContent.resetContentAttrs();
        oldContent.copyContentAttrs(newContent);
    }

    // Skips the content when any of its pages is not accessible on this object
    private boolean skipContentForCheckinAndSaveAsNew(IDfId ancestorId, IContent ancestorContent)
        throws DfException
    {
        for(int loop = ancestorContent.getParentCount() - 1; loop >= 0; loop--)
            if(m_object.isContentAccessSupported(true, ancestorContent.getPage(loop)))
                continue;
            else
                return true;

        return false;
    }

    public IDfTime prepareForCheckin()
        throws DfException
    {
        // With no pages this returns before the permission check and leaves the previous checkin
        // list untouched.
        if(m_object.getPageCount() == 0)
            return null;
        // Cleared on each call so pairs from an earlier preparation are not checked in again.
        m_checkinList.clear();
        m_object.checkPermission("READ", "dm_checkin");
        ISession ts = m_object.getObjectSession();
        IDfId newID = m_object.getObjectId();
        RetainUntilAccumulator rua = new RetainUntilAccumulator();
        IContent firstContent = null;
        CheckinStorePicker storePicker = new CheckinStorePicker(m_object);
        // A null contents id means there is no primary content to fetch, so only the finder's list
        // is walked.
        if(!m_object.getContentsId().isNull())
            firstContent = getContentNoPermissionCheck(null, 0, null, false);
        if(firstContent != null)
            prepareAContentForCheckin(newID, rua, storePicker, firstContent);
        for(Iterator it = m_contentFinder.getAllContent(ts); it.hasNext();)
        {
            IContent c = (IContent)it.next();
            // The first content was already prepared above; this identity check keeps it from
            // being prepared twice.
            if(firstContent != c)
                prepareAContentForCheckin(newID, rua, storePicker, c);
        }

        return rua.get();
    }

    private void prepareAContentForCheckin(IDfId newID, RetainUntilAccumulator rua, CheckinStorePicker storePicker, IContent c)
        throws DfException
    {
        if(skipContentForCheckinAndSaveAsNew(newID, c))
            return;
        if(c.isParent(m_object.getObjectId()))
        {
            // The clone carries the checkin changes; the original stays as it was and is paired
            // with it.
            IContent newContent = (IContent)c.clone();
            fixFormatIfNeeded(m_object, newContent);
            storePicker.determineStore(newContent);
            newContent.setUnsavedRetentionForServer(m_object);
            rua.update(newContent.getUnsavedRetentionForServer());
            // The object's retain-until date counts only for stored content in a retention-enabled
            // store when the object has no retainers.
            if(!newContent.isNew() && newContent.getStore().isRetentionEnabled() && m_object.getRetainerCount() == 0)
                rua.update(m_object.getRetainUntilDate());
            prePushIfNeeded(newContent, m_object, m_object);
            m_checkinList.add(new ContentPair(c, newContent));
        }
    }

    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    private List<ContentPair> m_checkinList;
}
