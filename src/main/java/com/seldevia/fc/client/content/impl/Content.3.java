package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent {
    @Override
    public void prePushIfNeeded(ISysObject newParent, boolean requireDirectPush) throws DfException {
        // A non-direct saver is tried first; its result is recorded only when it did not ask for a
        // direct save, otherwise control falls through to the direct push below.
        if (!getContentSaver().isDirect()) {
            IContentSaveResult saveResult = attemptPush(newParent, requireDirectPush);
            if (!saveResult.isDirectSaveNeeded()) {
                recordStoreResult(saveResult.getStoreResult(), newParent);
                return;
            }
            // The saver asked for a direct save; switch to it and push again below.
            setContentSaver(saveResult.getDirectContentSaver());
        }
        IStore store = getStore();
        // Pushes again only when the store allows pushes outside a content transaction; the second
        // push always requires a direct save, so no further saver switch is handled here.
        if (!store.onlyPushInContentXact()) {
            IContentSaveResult saveResult = attemptPush(newParent, true);
            recordStoreResult(saveResult.getStoreResult(), newParent);
        }
    }

    @Override
    public synchronized void link(ISysObject sysObject, int page, String pageModifier) throws DfException {
        appendParentId(sysObject.getObjectId());
        // parent_count is derived from the stored parent_id values rather than incremented, so it
        // matches them even if the list was not empty beforehand.
        setParentCount(getValueCount("parent_id"));
        appendPage(page);
        // page_modifier is touched only when the type has that attribute, keeping the other lists
        // aligned without it.
        if (hasAttr("page_modifier")) {
            appendPageModifier(pageModifier);
        }
    }

    @Override
    public synchronized void resetLinks() throws DfException {
        // Truncating to zero empties each parallel list, and parent_count is then zeroed to match.
        truncate("parent_id", 0);
        truncate("page", 0);
        if (hasAttr("page_modifier")) {
            truncate("page_modifier", 0);
        }
        setParentCount(0);
    }

    /**
     * Appends to any existing links rather than replacing them; call resetLinks first for an exact
     * copy.
     */
    public synchronized void copyLinks(IContent from) throws DfException {
        for (int i = 0; i < from.getParentCount(); i++) {
            appendParentId(from.getParentId(i));
            appendPage(from.getPage(i));
            if (hasAttr("page_modifier")) {
                appendPageModifier(from.getPageModifier(i));
            }
        }
        setParentCount(getValueCount("parent_id"));
    }

    public IDfId getParentId(int index) throws DfException {
        return getRepeatingId("parent_id", index);
    }

    public void setParentId(int index, IDfId value) throws DfException {
        setRepeatingId("parent_id", index, value);
    }

    private void appendParentId(IDfId value) throws DfException {
        appendId("parent_id", value);
    }

    public int getPage(int index) throws DfException {
        return getRepeatingInt("page", index);
    }

    public void setPage(int index, int value) throws DfException {
        setRepeatingInt("page", index, value);
    }

    private void appendPage(int value) throws DfException {
        appendInt("page", value);
    }

    public int getRendition() throws DfException {
        return getInt("rendition");
    }

    public void setRendition(int value) throws DfException {
        setInt("rendition", value);
    }

    public int getParentCount() throws DfException {
        return getInt("parent_count");
    }
}
