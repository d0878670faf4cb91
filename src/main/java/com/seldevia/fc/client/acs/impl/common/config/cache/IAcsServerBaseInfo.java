package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * A content-transfer server as a request for it needs it: its name, kind, version and the base
 * URL of its content service.
 */
public interface IAcsServerBaseInfo
{
    /**
     * URLs of one server share this name.
     */
    public String getServerName();

    public String getProtocol();

    /**
     * The base URL content requests go to.
     */
    public String getContentUrl();

    public AcsServerType getAcsServerType();

    /**
     * The version comes in two parts, for example major 7 and minor 2 for version 7.2.
     */
    public int getMajorVersion();

    public int getMinorVersion();

    public boolean isParallelStreamingSupported();

    public boolean isRequestExpirationCustomizationSupported();
}
