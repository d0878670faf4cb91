/*
 * Holds one content-transfer server's description as fixed values: name, protocol, content URL,
 * server type, major and minor version, and two support flags. Every field is final and set once
 * by the constructor, so an instance never changes and each getter returns exactly what was passed
 * in.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * A content-transfer server description given value by value.
 */
public class AcsServerBaseInfoBean implements IAcsServerBaseInfo
{
    private final String m_serverName;
    private final String m_protocol;
    private final String m_contentUrl;
    private final AcsServerType m_serverType;
    private final int m_majorVersion;
    private final int m_minorVersion;
    private final boolean m_parallelStreamingSupported;
    private final boolean m_requestExpirationCustomizationSupported;

    /**
     * Stores each argument as given with no checks, so a null name, protocol, URL or type is kept
     * and comes back as null.
     */
    public AcsServerBaseInfoBean(String serverName, String protocol, String contentUrl, AcsServerType serverType, int majorVersion, int minorVersion, boolean parallelStreamingSupported, boolean requestExpirationCustomizationSupported)
    {
        m_serverName = serverName;
        m_protocol = protocol;
        m_contentUrl = contentUrl;
        m_serverType = serverType;
        m_majorVersion = majorVersion;
        m_minorVersion = minorVersion;
        m_parallelStreamingSupported = parallelStreamingSupported;
        m_requestExpirationCustomizationSupported = requestExpirationCustomizationSupported;
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public String getContentUrl()
    {
        return m_contentUrl;
    }

    public AcsServerType getAcsServerType()
    {
        return m_serverType;
    }

    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    public boolean isParallelStreamingSupported()
    {
        return m_parallelStreamingSupported;
    }

    public boolean isRequestExpirationCustomizationSupported()
    {
        return m_requestExpirationCustomizationSupported;
    }

    /**
     * Only name, protocol, content URL and type are shown, so instances that differ just in
     * version or flags print alike; a null field prints as null.
     */
    public String toString()
    {
        return "{serverName=" + m_serverName + ", protocol=" + m_protocol + ", contentUrl=" + m_contentUrl + ", serverType=" + m_serverType + "}";
    }
}
