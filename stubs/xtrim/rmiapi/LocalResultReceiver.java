package xtrim.rmiapi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Receives the results and events of a query.
 */
public interface LocalResultReceiver extends Remote
{
    void resultsReceived(RmiSession session, long queryId, String source, Result[] results) throws RemoteException;

    void eventReceived(RmiSession session, long queryId, XtrimEvent event) throws RemoteException;

    void queryCompleted(RmiSession session, long queryId) throws RemoteException;

    void queryRestored(RmiSession session, QueryControl queryControl) throws RemoteException;
}
