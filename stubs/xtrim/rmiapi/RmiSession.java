package xtrim.rmiapi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import xtrim.data.EditableQuery;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. The session a query's results arrive through.
 */
public interface RmiSession extends Remote
{
    /**
     * Starts the query; its results and events go to the receiver.
     *
     * @return the id of the query
     */
    long search(EditableQuery query, LocalResultReceiver receiver) throws RemoteException;

    /**
     * Stops the query with the id.
     */
    void abort(long queryId) throws RemoteException;
}
