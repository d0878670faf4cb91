package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Makes the value objects of content storage, and the storer that writes content to a store.
 */
public interface IStorageApi
{
    /**
     * Every value object comes from here, so callers need not know the implementing classes.
     */
    public IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition);

    /**
     * Storage information of content pushed by ticket; it has no CA handle, plugin handle or turbo
     * contents.
     */
    public IContentStorageInfo newPushStorageInfo(int dataTicket, int otherTicket, long contentSize, long otherSize, String encodedContentAttrs, String dataHash);

    /**
     * The same as newPushStorageInfo, plus the given CA handle.
     */
    public IContentStorageInfo newCAStorageInfo(int dataTicket, int otherTicket, long contentSize, long otherSize, String encodedContentAttrs, String dataHash, String caHandle);

    /**
     * Storage information of content kept in the content object's row.
     */
    public IContentStorageInfo newTurboStorageInfo(long contentSize, String turboContents);

    /**
     * Storage information of content a store plugin wrote under the given handle.
     */
    public IContentStorageInfo newPluginStorageInfo(String contentHandle, long contentSize);

    public IContentStoreResult newRepositoryResult(IContentDataRelatedIds relatedIds, IContentStorageInfo storageInfo);

    /**
     * The parking details of content waiting on an ACS or BOCS server.
     */
    public IParkedContentInfo newParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation);

    /**
     * A storer for the store named by the related ids, working in the given session.
     */
    public IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException;
}
