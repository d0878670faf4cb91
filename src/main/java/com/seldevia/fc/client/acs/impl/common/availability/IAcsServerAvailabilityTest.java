package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * Remembers content-transfer servers found unavailable, for a while, so they are not chosen.
 */
public interface IAcsServerAvailabilityTest
{
    /**
     * Marks the server unavailable in the docbase for a while.
     */
    public void setUnavailableAcs(String serverName, IDocbaseId docbaseId);

    /**
     * Branch-office servers are marked per protocol; ACS servers are not.
     */
    public void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol);

    /**
     * True unless the server is marked and the mark has not run out.
     */
    public boolean isAcsAvailable(String serverName, IDocbaseId docbaseId);

    public boolean isBocsAvailable(String serverName, IDocbaseId docbaseId, String protocol);
}
