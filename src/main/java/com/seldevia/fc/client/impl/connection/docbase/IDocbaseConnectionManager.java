/*
 * Declares how connections are obtained from and returned to a manager. It also exposes the
 * active-connection counter that ConnectionIntervalStats adjusts around each profiled server call.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.Map;

public interface IDocbaseConnectionManager
{

    public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException;

    public abstract void release(IDocbaseConnection connection);

    public abstract void orphanConnections(int value, Map<String, IDfLoginInfo> loginInfos);
    
    /**
     * The longer overload adds a queue timeout and a tracing tag to the basic request.
     */
    public abstract IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
            ClientInfo clientInfo, int queueTimeOut, String tracingTag) throws DfException;

    public abstract void release(IDocbaseConnection connection, int value);

    public abstract Object[] getConnectionDetails();

    /**
     * ConnectionIntervalStats calls this and decrementActiveConnections only when profiling is on,
     * inside its statistics lock.
     */
    public abstract void incrementActiveConnections();
    
    public abstract void decrementActiveConnections();
    
    public abstract int getQueuingThresholdValue();
}
