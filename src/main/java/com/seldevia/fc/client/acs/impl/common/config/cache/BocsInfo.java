/*
 * Describes one branch-office server URL as a BOCS-typed base record plus the network locations
 * that server serves.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.content.internal.AcsServerType;
import java.util.Collections;
import java.util.List;

/**
 * One URL of a branch-office server, with the network locations the server serves.
 */
public class BocsInfo extends AcsServerBaseInfoBean
{
    private final List<String> m_networkLocations;

    public BocsInfo(String serverName, String protocol, String contentUrl, int majorVersion, int minorVersion, boolean parallelStreamingSupported, boolean requestExpirationCustomizationSupported, List<String> networkLocations)
    {
        super(serverName, protocol, contentUrl, AcsServerType.BOCS, majorVersion, minorVersion, parallelStreamingSupported, requestExpirationCustomizationSupported);
        // Wraps the caller's list in a read-only view without copying it, so later changes to the
        // original list still show through.
        m_networkLocations = Collections.unmodifiableList(networkLocations);
    }

    public List<String> getNetworkLocations()
    {
        return m_networkLocations;
    }
}
