package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.common.IDfList;

/**
 * A snapshot of transfer preferences that no longer changes, as content-transfer code reads it.
 */
public interface IDfAcsTransferPreferencesImmutable
{
    /**
     * Values are those of the preferences when the snapshot was made.
     */
    public boolean isAcsTransferPreferred();

    public String getClientNetworkLocationId();

    /**
     * Most wanted first; empty means any protocol.
     */
    public IDfList getProtocols();

    /**
     * The rank of the protocol in the preferred protocols (0 is most wanted), 0 for any protocol
     * when none are preferred, or null when the protocol is not allowed.
     */
    public Integer getProtocolIndex(String protocol);

    public boolean isBocsTransferAllowed();

    public boolean isSurrogateTransferAllowed();

    public boolean isSynchronousBocsTransfer();

    /**
     * Whether this client runs on a Mac, whose files may have resource forks.
     */
    public boolean isMacClient();
}
