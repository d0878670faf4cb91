/*
 * Describes one ACS server URL as an ACS-typed base record plus two flags that say whether reads
 * and writes may use it.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * One URL of an ACS server, with whether reads and writes may go through it.
 */
public class AcsInfo extends AcsServerBaseInfoBean
{
    private final boolean m_readEnabled;
    private final boolean m_writeEnabled;

    public AcsInfo(String serverName, String protocol, String contentUrl, int majorVersion, int minorVersion, boolean parallelStreamingSupported, boolean requestExpirationCustomizationSupported, boolean readEnabled, boolean writeEnabled)
    {
        // The server type is fixed to ACS here; the caller supplies only the name, protocol, URL,
        // version numbers and feature flags.
        super(serverName, protocol, contentUrl, AcsServerType.ACS, majorVersion, minorVersion, parallelStreamingSupported, requestExpirationCustomizationSupported);
        m_readEnabled = readEnabled;
        m_writeEnabled = writeEnabled;
    }

    public boolean isReadEnabled()
    {
        return m_readEnabled;
    }

    public boolean isWriteEnabled()
    {
        return m_writeEnabled;
    }
}
