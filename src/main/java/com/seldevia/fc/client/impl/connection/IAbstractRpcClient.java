package com.seldevia.fc.client.impl.connection;

import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;

/**
 * What every RPC client offers, whatever server it talks to: its life cycle, the object protocols that
 * encode the objects it carries, and its traffic counts.
 */
public interface IAbstractRpcClient {
    public void close();

    public boolean isOpen();

    public void quiesce();

    public boolean isSecure();

    public boolean isLocalAddress();

    /**
     * The object protocol and the entry-point object protocol are set separately, so the two may
     * differ.
     */
    public void setObjectProtocol(IObjectProtocol objectProtocol);

    public void setEntryPointObjectProtocol(IObjectProtocol objectProtocol);

    public long getNumberOfSends();

    public long getNumberOfBytesSent();

    public long getNumberOfReceives();

    public long getNumberOfBytesReceived();
}
