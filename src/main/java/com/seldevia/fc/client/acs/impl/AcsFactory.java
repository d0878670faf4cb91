/*
 * Builds docbase ids from object ids, sessions or hexadecimal text, finds the session for a
 * docbase, and holds one shared record of content-transfer servers found unavailable. Ids are kept
 * as numbers: a session's docbase id is parsed as decimal text, while hex text is parsed base 16,
 * and getHexId pads back to at least six hex digits. The unavailability record is keyed by kind,
 * docbase, server and protocol. Each lookup also checks the same key with the docbase replaced by
 * a wildcard.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest;
import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.client.acs.impl.common.util.TimeData;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry points of the content-transfer client: docbase ids, related sessions and the record of
 * unavailable servers.
 */
public final class AcsFactory
{
    /**
     * One instance for the whole process, so every caller sees the same unavailable servers.
     */
    private static final IAcsServerAvailabilityTest s_availability = new ServerAvailability();

    private AcsFactory()
    {
    }

    public static IAcsServerAvailabilityTest getAcsServerAvailability()
    {
        return s_availability;
    }

    /**
     * The docbase the object belongs to.
     */
    public static IDocbaseId getDocbaseId(IDfId objectId)
    {
        return new DocbaseId(objectId.getNumericDocbaseId());
    }

    public static IDocbaseId getDocbaseId(ISession session) throws DfException
    {
        // The session reports its docbase id as decimal text, hence parsing base 10 here.
        return new DocbaseId(Long.parseLong(session.getDocbaseId()));
    }

    /**
     * The docbase with the given id, given as hexadecimal text.
     */
    public static IDocbaseId getDocbaseId(String hexId)
    {
        return new DocbaseId(Long.parseLong(hexId.trim(), 16));
    }

    /**
     * The session itself when it is connected to the docbase, else a related session to it.
     */
    public static IDfSession getRelatedSession(IDfSession session, IDocbaseId docbaseId) throws DfException
    {
        // Decimal text, the same form session.getDocbaseId returns, so the string comparison below
        // matches the session's own docbase.
        String id = Long.toString(docbaseId.getId());
        if (id.equals(session.getDocbaseId()))
            return session;
        return session.getRelatedSession(id);
    }

    private static final class DocbaseId implements IDocbaseId
    {
        private final long m_id;

        DocbaseId(long id)
        {
            m_id = id;
        }

        public long getId()
        {
            return m_id;
        }

        public String getHexId()
        {
            String hex = Long.toHexString(m_id);
            // Pads to at least six digits: id 31 gives "1f", then "0000" + "1f" = "00001f"; longer
            // ids are left as they are. The result is also the docbase part of availability keys.
            return hex.length() >= 6 ? hex : "000000".substring(hex.length()) + hex;
        }

        public boolean equals(Object o)
        {
            // Only another DocbaseId can be equal; a different IDocbaseId implementation with the
            // same number is not.
            return o instanceof DocbaseId && ((DocbaseId)o).m_id == m_id;
        }

        public int hashCode()
        {
            return (int)(m_id ^ (m_id >>> 32));
        }

        public String toString()
        {
            return getHexId();
        }
    }

    /**
     * A server stays unavailable for the availability refresh interval.
     */
    private static final class ServerAvailability implements IAcsServerAvailabilityTest
    {
        /**
         * A concurrent map, since any thread may mark or test servers; entries are dropped lazily
         * when found expired.
         */
        private final Map<String, TimeData> m_unavailable = new ConcurrentHashMap<String, TimeData>();

        public void setUnavailableAcs(String serverName, IDocbaseId docbaseId)
        {
            m_unavailable.put(key("acs", serverName, docbaseId, ""), new TimeData(AcsPreferences.getAcsAvailabilityRefreshInterval()));
        }

        public void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol)
        {
            m_unavailable.put(key("bocs", serverName, docbaseId, protocol), new TimeData(AcsPreferences.getAcsAvailabilityRefreshInterval()));
        }

        public boolean isAcsAvailable(String serverName, IDocbaseId docbaseId)
        {
            return isAvailable(key("acs", serverName, docbaseId, ""));
        }

        public boolean isBocsAvailable(String serverName, IDocbaseId docbaseId, String protocol)
        {
            return isAvailable(key("bocs", serverName, docbaseId, protocol));
        }

        private boolean isAvailable(String key)
        {
            return isAvailableFor(key) && isAvailableFor(key.replaceFirst("^([^/]*)/[^/]*/", "$1/*/"));
        }

        private boolean isAvailableFor(String key)
        {
            TimeData since = m_unavailable.get(key);
            if (since == null)
                return true;
            if (since.isExpired())
            {
                // Dropping the expired mark keeps the map from growing with servers that have come
                // back.
                m_unavailable.remove(key);
                return true;
            }
            return false;
        }

        private static String key(String kind, String serverName, IDocbaseId docbaseId, String protocol)
        {
            // The kind prefix keeps ACS and BOCS marks apart; ACS keys end with an empty protocol
            // and a null docbase becomes "*".
            return kind + '/' + (docbaseId == null ? "*" : docbaseId.getHexId()) + '/' + serverName + '/' + protocol;
        }
    }
}
