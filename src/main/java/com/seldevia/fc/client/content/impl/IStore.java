/*
 * Defines what a content store offers. It reads content either for a content object or by a raw
 * content handle, deletes by handle, and writes through a content storer built from related ids
 * and store-specific extra data. updateContentForStoreResult applies a store result to a content
 * object. The remaining queries report store rules, such as immutability, retention and crypto
 * mode.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * A content store (dm_store and its subtypes): where content bytes are written and read from.
 */
public interface IStore extends IPersistentObject
{
    public String getName() throws DfException;

    public int getStoreType() throws DfException;

    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime) throws DfException;

    /**
     * Works from the handle alone, the same key that deleteContent and DeleteContentContext use.
     */
    public ContentInputStream getStream(String contentHandle) throws DfException;

    public void deleteContent(String contentHandle) throws DfException;

    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException;

    public void updateContentForStoreResult(IContent content, IContentStoreResult storeResult) throws DfException;

    /**
     * Its result has the type that newContentStorer takes as extraData.
     */
    public IContentStorerExtraData makeContentStorerExtraData(ISysObject sysObj, IContent cargo) throws DfException;

    public void pushContentAttrsToStore(ISysObject sysObj, IContent cargo) throws DfException;

    public String getPath(ISysObject sysObj, IContent cargo, boolean linkResolved) throws DfException;

    public boolean onlyPushInContentXact() throws DfException;

    public void ckNotPushedGetfileSupport() throws DfException;

    public boolean canFetchOfflineContent() throws DfException;

    /**
     * ExternalStore answers true only when the preference marks all external content static or the
     * store's a_content_static attribute is set.
     */
    public boolean isContentImmutable() throws DfException;

    public void verifyStoreSetContent() throws DfException;

    public boolean isRetentionEnabled() throws DfException;

    public IDfTime calculateRetentionForServer(IContent cargo) throws DfException;

    public int getCryptoMode() throws DfException;
}
