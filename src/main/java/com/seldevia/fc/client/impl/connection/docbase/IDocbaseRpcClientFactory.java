package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Opens the wire-level client for a connection to the given server.
 */
public interface IDocbaseRpcClientFactory
{
    /**
     * The login info goes with the chosen server to the new client.
     */
    public IDocbaseRpcClient newDocbaseRpcClient(ServerEntry serverChoice, IDfLoginInfo loginInfo) throws DfException;
}
