/*
 * Declares client operations for finding network locations, reading ACS server data through a
 * session manager or a session, marking servers as unavailable, checking whether a content
 * transfer capability is enabled for an object, and holding a request expiration interval.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfAcsClient
{
    IDfNetworkLocationEntry getNetworkLocation(String clientId,String clientType) throws DfException;

    IDfEnumeration getClientNetworkLocations(String clientId,String clientType) throws DfException;

    IDfEnumeration getAllNetworkLocations(String clientType) throws DfException;

    /**
     * The server name is recorded through this call alone; no method here reads the recorded names
     * back.
     */
    public void addUnavailableAcsServer(String acsServerName) throws DfException;

    IDfEnumeration getAcsData(IDfSessionManager sessionManager, String locationType, String thisServerName)
            throws DfException;

    public IDfEnumeration getAcsData(IDfSession session, String thisServerName)
            throws DfException;

    /**
     * The capability argument can be one of the constants held in DfContentTransferCapabilities,
     * such as READ or ASYNCHRONOUS_WRITE.
     */
    public boolean isContentTransferCapabilityEnabled(IDfSession session, String objectId, IDfContentTransferCapability capability) throws DfException;

    /**
     * The interval is in milliseconds, the same unit the getter returns.
     */
    public void setAcsRequestExpirationInterval(long expirationIntervalMillis);

    public long getAcsRequestExpirationInterval();

    /**
     * Pairs an ACS name with an int proximity value.
     */
    public interface AcsData
    {
        String getAcsName();

        int getProximity();
    }
}
