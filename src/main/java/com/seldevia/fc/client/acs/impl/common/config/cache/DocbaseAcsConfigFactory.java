/*
 * Returns a per-docbase content-transfer setup that combines the docbase's ACS server information
 * with its content-transfer settings. It caches each setup in a process-wide map keyed by numeric
 * docbase id. A request picks the session for the target docbase and reuses the cached setup while
 * its TimeData has not expired; otherwise it builds and stores a new one. The setup answers server
 * lookups from the ACS information and capability questions from the transfer settings.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.acs.impl.common.util.TimeData;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the content-transfer setup of a docbase, read from the docbase and kept for the ACS
 * configuration refresh interval.
 */
public final class DocbaseAcsConfigFactory
{
    /**
     * Keyed by the docbase id parsed from the session's decimal text, so sessions of the same
     * docbase share one entry.
     */
    private static final Map<Long, Cached> s_configs = new ConcurrentHashMap<Long, Cached>();

    private DocbaseAcsConfigFactory()
    {
    }

    /**
     * The setup of the session's docbase.
     */
    public static IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session) throws DfException
    {
        return getDocbaseAcsConfig(session, null);
    }

    /**
     * The setup of the given docbase, read through a session related to the given one; a null
     * docbase means the session's own.
     */
    public static IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session, IDocbaseId docbaseId) throws DfException
    {
        // A related session is used so the setup is read from the target docbase itself, not the
        // caller's.
        IDfSession docbaseSession = docbaseId == null ? session : AcsFactory.getRelatedSession(session, docbaseId);
        long id = Long.parseLong(docbaseSession.getDocbaseId());
        Cached cached = s_configs.get(Long.valueOf(id));
        // An entry is only replaced, never removed, once its interval has passed.
        if (cached == null || cached.m_time.isExpired())
        {
            DocbaseAcsConfig config = new DocbaseAcsConfig(DocbaseAcsInfo.getInstance(docbaseSession), ContentTransferInfoLoader.getContentTransferInfo(docbaseSession, id, docbaseSession.getDocbaseName()));
            // The interval is read from preferences at each rebuild, so a changed preference
            // applies from the next refresh on.
            cached = new Cached(config, new TimeData(getRefreshInterval()));
            s_configs.put(Long.valueOf(id), cached);
        }
        return cached.m_config;
    }

    private static ITimeInterval getRefreshInterval()
    {
        // The preference is in seconds: a value of 300 gives 300000 ms.
        final long millis = 1000L * DfPreferences.access().getAcsConfigRefreshInterval();
        return new ITimeInterval()
        {
            public long getMilliseconds()
            {
                return millis;
            }
        };
    }

    private static final class Cached
    {
        private final DocbaseAcsConfig m_config;
        private final TimeData m_time;

        Cached(DocbaseAcsConfig config, TimeData time)
        {
            m_config = config;
            m_time = time;
        }
    }

    private static final class DocbaseAcsConfig implements IDocbaseAcsConfig
    {
        private final DocbaseAcsInfo m_acsInfo;
        private final ContentTransferInfo m_transferInfo;

        DocbaseAcsConfig(DocbaseAcsInfo acsInfo, ContentTransferInfo transferInfo)
        {
            m_acsInfo = acsInfo;
            m_transferInfo = transferInfo;
        }

        public Iterator<AcsInfo> getAcsBaseUrlIterator(String acsName)
        {
            return m_acsInfo.getAcsBaseUrlIterator(acsName);
        }

        public IAcsDataMap getAcsDataMap(String networkLocation)
        {
            // A null location, or one with no data, gives the shared empty map instead of null, so
            // callers can enumerate without a check.
            IAcsDataMap map = networkLocation == null ? null : m_acsInfo.getAcsDataMap(networkLocation);
            return map != null ? map : DocbaseAcsInfo.getEmptyAcsDataMap();
        }

        public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocation)
        {
            return m_acsInfo.getBocsInfoPlusIterator(networkLocation);
        }

        public List<String> getNetworkLocations(String bocsName)
        {
            Iterator<BocsInfo> bocs = m_acsInfo.getBocsBaseUrlIterator(bocsName);
            // Only the first URL of the named server is read for its network locations; an unknown
            // server, or one with no URLs, gives a new empty list.
            return bocs != null && bocs.hasNext() ? bocs.next().getNetworkLocations() : new ArrayList<String>();
        }

        public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException
        {
            return m_transferInfo.getBocsEncryptionMode(sysObject);
        }

        public boolean isDistributedReadEnabled(IDfSysObject sysObject) throws DfException
        {
            return m_transferInfo.isAcsReadEnabled(sysObject);
        }

        public boolean isDistributedWriteEnabled(IDfSysObject sysObject) throws DfException
        {
            return m_transferInfo.isAcsWriteEnabled(sysObject);
        }

        public boolean isAsynchronousDistributedWriteEnabled(IDfSysObject sysObject) throws DfException
        {
            return m_transferInfo.isAcsAsynchWriteEnabled(sysObject);
        }

        public boolean isBocsPrecachingEnabled()
        {
            // Asked per docbase, not per object, unlike the read and write checks above.
            return m_transferInfo.isBocsPrecachingEnabled();
        }
    }
}
