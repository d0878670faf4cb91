package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;

/**
 * The content-transfer client as code of this product uses it.
 */
public interface IDfAcsClientInternal
{
    /**
     * Marks an ACS server as unavailable for the docbase, so it is not chosen for a while.
     */
    public void setUnavailableAcs(String serverName, IDocbaseId docbaseId);

    /**
     * Marks a branch-office server as unavailable for the docbase and protocol.
     */
    public void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol);

    /**
     * Gives the parts an ACS server uses: the URL factory, the content info builder, the
     * validation descriptor handler and the registry.
     */
    public IAcsClientAcs getAcsClientAcs();
}
