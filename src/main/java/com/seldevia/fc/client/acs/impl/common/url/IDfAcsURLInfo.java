package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * What a content-transfer URL says about itself: its command, docbase, server and protocol.
 */
public interface IDfAcsURLInfo
{
    public String getCommandName();

    public IDocbaseId getDocbaseId();

    public String getServerName();

    public boolean isAcs();

    public boolean isBocs();

    public String getProtocol();
}
