package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.DfContentTransferCapabilities;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import java.util.Collections;
import java.util.List;

/**
 * The content-transfer client: network locations of clients, the ACS servers seen from them, and
 * which content transfers a docbase enables for an object.
 */
public final class DfAcsClient implements IDfAcsClient
{
    /**
     * The only instance; getInstance always returns it.
     */
    private static final DfAcsClient INSTANCE = new DfAcsClient();

    /**
     * Negative means not set, so the preference is used; volatile so a value set on one thread is
     * seen on others.
     */
    private volatile long m_acsRequestExpirationInterval = -1L;

    private DfAcsClient()
    {
    }

    public static IDfAcsClient getInstance()
    {
        return INSTANCE;
    }

    /**
     * The first network location holding the client's address, or a default location.
     *
     * @param clientId the client's IP address
     */
    public IDfNetworkLocationEntry getNetworkLocation(String clientId, String clientType) throws DfException
    {
        List<IDfNetworkLocationEntry> locations = GlobalRegistryAcsCache.getAllLocations().getNetworkLocationsOf(clientId);
        // Null when no location holds the address.
        return locations.isEmpty() ? null : locations.get(0);
    }

    public IDfEnumeration getClientNetworkLocations(String clientId, String clientType) throws DfException
    {
        return new DfEnumeration(Collections.enumeration(GlobalRegistryAcsCache.getAllLocations().getNetworkLocationsOf(clientId)));
    }

    public IDfEnumeration getAllNetworkLocations(String clientType) throws DfException
    {
        return new DfEnumeration(Collections.enumeration(GlobalRegistryAcsCache.getAllLocations().getAllNetworkLocations()));
    }

    /**
     * Leaves the ACS server out of requests for every docbase for a while.
     */
    public void addUnavailableAcsServer(String acsServerName) throws DfException
    {
        // A null docbase marks the server for every docbase.
        AcsFactory.getAcsServerAvailability().setUnavailableAcs(acsServerName, null);
    }

    /**
     * The ACS servers seen from the network location, with their proximities, in the docbase of
     * a session of the session manager.
     *
     * @param locationType the docbase to ask
     * @param thisServerName the network location
     */
    public IDfEnumeration getAcsData(IDfSessionManager sessionManager, String locationType, String thisServerName) throws DfException
    {
        IDfSession session = sessionManager.getSession(locationType);
        try
        {
            return getAcsData(session, thisServerName);
        }
        finally
        {
            // The session is released even when reading the data fails.
            sessionManager.release(session);
        }
    }

    /**
     * The ACS servers seen from the network location, with their proximities.
     */
    public IDfEnumeration getAcsData(IDfSession session, String thisServerName) throws DfException
    {
        // A null or unknown network location gives an empty map, never null.
        return new DfEnumeration(DocbaseAcsConfigFactory.getDocbaseAcsConfig(session).getAcsDataMap(thisServerName).enumeration());
    }

    public boolean isContentTransferCapabilityEnabled(IDfSession session, String objectId, IDfContentTransferCapability capability) throws DfException
    {
        // The configuration of the object's own docbase, reached through a related session when it
        // differs from the session's.
        IDocbaseAcsConfig config = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, AcsFactory.getDocbaseId(new DfId(objectId)));
        if (capability == DfContentTransferCapabilities.PREDICTIVE_CACHING)
            return config.isBocsPrecachingEnabled();
        IDfSysObject object = (IDfSysObject)session.getObject(new DfId(objectId));
        // Only the constants of DfContentTransferCapabilities match; any other instance throws
        // IllegalArgumentException.
        if (capability == DfContentTransferCapabilities.READ)
            return config.isDistributedReadEnabled(object);
        if (capability == DfContentTransferCapabilities.WRITE)
            return config.isDistributedWriteEnabled(object);
        if (capability == DfContentTransferCapabilities.ASYNCHRONOUS_WRITE)
            return config.isAsynchronousDistributedWriteEnabled(object);
        throw new IllegalArgumentException("Unknown content transfer capability " + capability);
    }

    public void setAcsRequestExpirationInterval(long expirationIntervalMillis)
    {
        // A negative value brings the preference back into use.
        m_acsRequestExpirationInterval = expirationIntervalMillis;
    }

    /**
     * The interval set here, else the preference (in seconds, returned in milliseconds).
     */
    public long getAcsRequestExpirationInterval()
    {
        long interval = m_acsRequestExpirationInterval;
        // A preference of 60 gives 60000; a set interval is already in milliseconds, and zero set
        // here is kept.
        return interval >= 0 ? interval : 1000L * DfPreferences.access().getAcsRequestExpirationInterval();
    }
}
