package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * How a client wants its content transferred: through content-transfer servers (ACS, BOCS) or the
 * content server, from which network location, and over which protocols.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfAcsTransferPreferences
{
    /**
     * Whether content should go through content-transfer servers rather than the content server.
     */
    public abstract boolean isAcsTransferPreferred();

    public abstract void preferAcsTransfer(boolean prefer);

    public abstract String getClientNetworkLocationId();

    public abstract void setClientNetworkLocationId(String networkLocationId);

    /**
     * The protocols allowed, most wanted first; empty means any protocol.
     */
    public abstract IDfList getProtocols();

    /**
     * Replaces the allowed protocols; the order of the list is the order of preference.
     */
    public abstract void setProtocols(IDfList protocols) throws DfException;

    public abstract boolean isBocsTransferAllowed();

    public abstract void allowBocsTransfer(boolean allow);

    public abstract boolean isSurrogateTransferAllowed();

    public abstract void allowSurrogateTransfer(boolean allow);

    /**
     * False means branch-office writes are asynchronous.
     */
    public abstract boolean isSynchronousBocsTransfer();

    public abstract void setSynchronousBocsTransfer(boolean synchronous);
}
