/*
 * Creates docbroker RPC clients, either for a docbroker chosen by index from a docbroker map or
 * for a given host, port and connection timeout.
 */
package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.common.DfException;

public interface IDocbrokerRpcClientFactory {
    public IDocbrokerRpcClient newDocbrokerRpcClient(DocbrokerMap dmap, int dbrokerIndex) throws DfException;

    public IDocbrokerRpcClient newDocbrokerRpcClient(String host, int port, int connectionTimeout) throws DfException;
}
