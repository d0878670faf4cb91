/*
 * Immutable value holding what a messaging server configuration supplies: its name, the URLs for
 * posting and consuming messages, a capability number and major and minor version strings.
 * Instances are made only through getInstance.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

/**
 * A messaging server as its configuration object describes it.
 */
public final class DmsConfigEntry
{
    private final String m_serverName;
    private final String m_messagePostUrl;
    private final String m_messageConsumeUrl;
    private final int m_capability;
    private final String m_serverMajorVersion;
    private final String m_serverMinorVersion;

    private DmsConfigEntry(String serverName, String messagePostUrl, String messageConsumeUrl, int capability, String serverMajorVersion, String serverMinorVersion)
    {
        m_serverName = serverName;
        m_messagePostUrl = messagePostUrl;
        m_messageConsumeUrl = messageConsumeUrl;
        // The capability is kept as the raw number; no bits are interpreted here.
        m_capability = capability;
        // Versions are stored as the strings given, without parsing, so null or non-numeric values
        // are kept as they are.
        m_serverMajorVersion = serverMajorVersion;
        m_serverMinorVersion = serverMinorVersion;
    }

    public static DmsConfigEntry getInstance(String serverName, String messagePostUrl, String messageConsumeUrl, int capability, String serverMajorVersion, String serverMinorVersion)
    {
        return new DmsConfigEntry(serverName, messagePostUrl, messageConsumeUrl, capability, serverMajorVersion, serverMinorVersion);
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public String getMessagePostUrl()
    {
        return m_messagePostUrl;
    }

    public String getMessageConsumeUrl()
    {
        return m_messageConsumeUrl;
    }

    public int getCapability()
    {
        return m_capability;
    }

    public String getServerMajorVersion()
    {
        return m_serverMajorVersion;
    }

    public String getServerMinorVersion()
    {
        return m_serverMinorVersion;
    }
}
