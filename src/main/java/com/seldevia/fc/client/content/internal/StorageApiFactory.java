/*
 * Supplies one shared IStorageApi whose methods wrap their arguments in value objects for content
 * storage and open storers on a store. A caller gets the instance from getInstance, builds related
 * ids and a storage info with the new... methods, and pairs them with newRepositoryResult.
 * newContentStorer looks up the store object named by the related ids and lets that store create
 * the storer. The storage info built here leaves every parking field empty. The kinds of stored
 * content differ only in which fields are filled: tickets and hash, CA handle, plugin handle, or
 * turbo contents.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.ContentStoreResult;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.ParkedContentInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Hands out the one storage API of this client.
 */
public final class StorageApiFactory
{
    /**
     * Built once when the class loads; StorageApi has no fields, so this single instance serves
     * every caller.
     */
    private static final IStorageApi s_instance = new StorageApi();

    /**
     * No instances: the class only hands out s_instance.
     */
    private StorageApiFactory()
    {
    }

    public static IStorageApi getInstance()
    {
        return s_instance;
    }

    /**
     * Each factory method only passes its arguments on and checks none of them, so null ids or
     * negative sizes are kept unchanged.
     */
    private static final class StorageApi implements IStorageApi
    {
        public IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition)
        {
            return new RelatedIds(contentObjectId, formatId, storeId, partition);
        }

        /**
         * A push result keeps tickets, sizes, encoded attrs and hash, and leaves the CA handle,
         * plugin handle and turbo contents null; for example dataTicket 7, otherTicket 0 and
         * contentSize 1024 give info whose getContentHandle and getTurboContents are null.
         */
        public IContentStorageInfo newPushStorageInfo(int dataTicket, int otherTicket, long contentSize, long otherSize, String encodedContentAttrs, String dataHash)
        {
            return new StorageInfo(dataTicket, otherTicket, contentSize, otherSize, encodedContentAttrs, dataHash, null, null, null);
        }

        /**
         * Only the size and the inline contents are kept; for example (12, text) gives
         * getDataTicket 0, getOtherSize 0 and getTurboContents returning that text.
         */
        public IContentStorageInfo newTurboStorageInfo(long contentSize, String turboContents)
        {
            return new StorageInfo(0, 0, contentSize, 0L, null, null, null, null, turboContents);
        }

        /**
         * Only the handle and the size are kept; tickets and other size are 0, and there is no
         * slot for an other handle.
         */
        public IContentStorageInfo newPluginStorageInfo(String contentHandle, long contentSize)
        {
            return new StorageInfo(0, 0, contentSize, 0L, null, null, null, contentHandle, null);
        }

        /**
         * Same as a push result plus the CA handle, passed in the seventh constructor slot ahead
         * of the content handle and turbo contents, which stay null.
         */
        public IContentStorageInfo newCAStorageInfo(int dataTicket, int otherTicket, long contentSize, long otherSize, String encodedContentAttrs, String dataHash, String caHandle)
        {
            return new StorageInfo(dataTicket, otherTicket, contentSize, otherSize, encodedContentAttrs, dataHash, caHandle, null, null);
        }

        public IContentStoreResult newRepositoryResult(IContentDataRelatedIds relatedIds, IContentStorageInfo storageInfo)
        {
            return new ContentStoreResult(relatedIds, storageInfo);
        }

        public IParkedContentInfo newParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation)
        {
            // Parked info is built by ParkedContentInfo, since the StorageInfo made here never
            // records a parking server.
            return ParkedContentInfo.getInstance(serverType, serverConfigName, contentLocation, resourceForkLocation);
        }

        public IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException
        {
            // The store id must name an object that implements IStore, and the session must be an
            // ISession, or these casts throw ClassCastException; the store decides how its storer
            // writes the content.
            IStore store = (IStore)session.getObject(relatedIds.getStoreId());
            return store.newContentStorer((ISession)session, relatedIds, extraData, localPath);
        }
    }

    /**
     * Holds the four values given to newContentDataRelatedIds; all fields are final, so the ids
     * never change after creation.
     */
    private static final class RelatedIds implements IContentDataRelatedIds
    {
        private final IDfId m_contentObjectId;
        private final IDfId m_formatId;
        private final IDfId m_storeId;
        private final int m_partition;

        RelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition)
        {
            m_contentObjectId = contentObjectId;
            m_formatId = formatId;
            m_storeId = storeId;
            m_partition = partition;
        }

        public IDfId getContentObjectId()
        {
            return m_contentObjectId;
        }

        public IDfId getFormatId()
        {
            return m_formatId;
        }

        public IDfId getStoreId()
        {
            return m_storeId;
        }

        public int getPartition()
        {
            return m_partition;
        }
    }

    /**
     * Storage information of content stored by this client; such content is never parked.
     */
    private static final class StorageInfo implements IContentStorageInfo
    {
        private final int m_dataTicket;
        private final int m_otherTicket;
        private final long m_contentSize;
        private final long m_otherSize;
        private final String m_encodedContentAttrs;
        private final String m_dataHash;
        private final String m_caHandle;
        private final String m_contentHandle;
        private final String m_turboContents;

        /**
         * Every factory method calls this with the fields its kind of storage lacks set to 0 or
         * null, so the argument order must match: two ints, two longs, then five strings.
         */
        StorageInfo(int dataTicket, int otherTicket, long contentSize, long otherSize, String encodedContentAttrs, String dataHash, String caHandle, String contentHandle, String turboContents)
        {
            m_contentHandle = contentHandle;
            m_turboContents = turboContents;
            m_dataTicket = dataTicket;
            m_otherTicket = otherTicket;
            m_contentSize = contentSize;
            m_otherSize = otherSize;
            m_encodedContentAttrs = encodedContentAttrs;
            m_dataHash = dataHash;
            m_caHandle = caHandle;
        }

        public int getDataTicket()
        {
            return m_dataTicket;
        }

        public int getOtherTicket()
        {
            return m_otherTicket;
        }

        public long getContentSize()
        {
            return m_contentSize;
        }

        public long getOtherSize()
        {
            return m_otherSize;
        }

        public String getEncodedContentAttrs()
        {
            return m_encodedContentAttrs;
        }

        public String getDataHash()
        {
            return m_dataHash;
        }

        public String getCaHandle()
        {
            return m_caHandle;
        }

        public String getContentHandle()
        {
            return m_contentHandle;
        }

        /**
         * No factory method takes an other handle, so this is null for all storage info built
         * here.
         */
        public String getOtherContentHandle()
        {
            return null;
        }

        /**
         * Reports the number of AcsServerType.NONE, so passing it to
         * getInstanceByStorageServerType gives back NONE.
         */
        public int getServerType()
        {
            return AcsServerType.NONE.getStorageServerType();
        }

        public String getParkingServerConfigName()
        {
            return null;
        }

        public String getParkedContentToken()
        {
            return null;
        }

        public String getParkedOtherToken()
        {
            return null;
        }

        public String getTurboContents()
        {
            return m_turboContents;
        }
    }
}
