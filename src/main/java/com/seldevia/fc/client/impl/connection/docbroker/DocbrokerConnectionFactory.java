/*
 * Opens docbroker RPC clients by passing each call, with its arguments unchanged, to a netwise
 * client factory created along with the instance.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.impl.connection.docbroker.netwise.NetwiseDocbrokerRpcClientFactory;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.common.DfException;

/**
 * Opens the connections to the docbrokers, over the netwise wire protocol.
 */
public class DocbrokerConnectionFactory implements IDocbrokerConnectionFactory {
    /**
     * Both methods delegate to this one factory, so it alone decides how every docbroker client
     * from this class is created.
     */
    private final IDocbrokerRpcClientFactory m_rpcClientFactory = new NetwiseDocbrokerRpcClientFactory();

    public IDocbrokerRpcClient newDocbrokerRpcClient(DocbrokerMap dmap, int dbrokerIndex) throws DfException {
        return m_rpcClientFactory.newDocbrokerRpcClient(dmap, dbrokerIndex);
    }

    public IDocbrokerRpcClient newDocbrokerRpcClient(String host, int port, int connectionTimeout) throws DfException {
        return m_rpcClientFactory.newDocbrokerRpcClient(host, port, connectionTimeout);
    }
}
