package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * What a content-transfer URL says about itself: its command, docbase, server and protocol.
 */
public interface IDfAcsURLInfo
{
    /**
     * The server types a URL may name, numbered as content objects record them (see
     * AcsServerType).
     */
    public static final int ACS_SERVER_TYPE = 1;
    public static final int BOCS_SERVER_TYPE = 2;

    public String getCommandName();

    public IDocbaseId getDocbaseId();

    public String getServerName();

    public boolean isAcs();

    public boolean isBocs();

    public String getProtocol();
}
