package com.seldevia.fc.client.impl.connection.docbroker;

import com.seldevia.fc.common.DfException;

/**
 * One conversation with a docbroker. Each map comes back in the object text of the object protocol.
 */
public interface IDocbrokerRpcClient {
    public String getDocbaseMap() throws DfException;

    /**
     * Only this call takes an argument: the name of the docbase whose servers are wanted.
     */
    public String getServerMap(String docbaseName) throws DfException;

    public void close();
}
