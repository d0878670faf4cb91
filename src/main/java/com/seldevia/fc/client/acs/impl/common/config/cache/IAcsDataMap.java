package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.IDfAcsClient;
import java.util.Enumeration;

/**
 * The ACS servers seen from one network location, with their proximities.
 */
public interface IAcsDataMap
{
    /**
     * The proximity of the named ACS server; servers not listed get a far default.
     */
    public int getProximity(String acsName);

    /**
     * Each element pairs an ACS server name with its proximity from this location.
     */
    public Enumeration<IDfAcsClient.AcsData> enumeration();
}
