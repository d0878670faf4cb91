package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * One URL of a branch-office server.
 */
public class BocsInfo extends AcsServerBaseInfoBean
{
    public BocsInfo(String serverName, String protocol, String contentUrl, int majorVersion, int minorVersion, boolean parallelStreamingSupported, boolean requestExpirationCustomizationSupported)
    {
        super(serverName, protocol, contentUrl, AcsServerType.BOCS, majorVersion, minorVersion, parallelStreamingSupported, requestExpirationCustomizationSupported);
    }
}
