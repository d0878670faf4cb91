package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClientFactory;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Opens docbase connections over the netwise wire protocol. The connection opens its socket,
 * begins the session and authenticates in its constructor.
 */
public class DocbaseConnectionFactory implements IDocbaseConnectionFactory
{
    public DocbaseConnectionFactory()
    {
    }

    public IDocbaseConnection newDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException
    {
        // Each call opens a new connection. A failure to connect or authenticate comes out of the
        // constructor as a DfException.
        return new DocbaseConnection(m_rpcClientFactory, docbaseSpec, loginInfo, clientInfo);
    }

    /**
     * Every connection this factory opens uses the same RPC client factory.
     */
    private final IDocbaseRpcClientFactory m_rpcClientFactory = new NetwiseDocbaseRpcClientFactory();
}
