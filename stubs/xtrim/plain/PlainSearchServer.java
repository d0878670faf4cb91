package xtrim.plain;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashSet;
import java.util.Set;

import xtrim.data.EditableQuery;
import xtrim.rmiapi.LocalResultReceiver;
import xtrim.rmiapi.RmiSession;

/**
 * Stand-in for the outside federated-search server, which can't be had here: answers the queries
 * of remote clients from the plain sources. Start it with "java xtrim.plain.PlainSearchServer PORT
 * [NAME]": it makes an RMI registry on the port and binds itself under the name (the client's
 * dfc.search.external_sources.rmi_name, by default xtrim.RmiApi). Each query runs on its own
 * thread, one source of its domain after the other, and ends with queryCompleted.
 */
public class PlainSearchServer implements RmiSession
{
    /** The servers started: held, so that the exported ones are not collected while bound. */
    private static final Set<PlainSearchServer> s_started = java.util.Collections.synchronizedSet(new HashSet<PlainSearchServer>());
    private final Set<Long> m_aborted = new HashSet<Long>();
    private long m_nextQueryId = 1;
    private RmiSession m_stub;

    public static void main(String[] args) throws Exception
    {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "xtrim.RmiApi");
        System.out.println("search server on " + args[0]);
        Thread.currentThread().join();
    }

    /** Makes the registry on the port and binds a new server under the name. */
    public static Registry start(int port, String name) throws RemoteException
    {
        PlainSearchServer server = new PlainSearchServer();
        server.m_stub = (RmiSession)UnicastRemoteObject.exportObject(server, 0);
        s_started.add(server);
        Registry registry = LocateRegistry.createRegistry(port);
        registry.rebind(name, server.m_stub);
        return registry;
    }

    public synchronized long search(final EditableQuery query, final LocalResultReceiver receiver)
    {
        final long queryId = m_nextQueryId++;
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    for (String source : query.getDomain().getBackends().keySet())
                        if (!isAborted(queryId))
                            receiver.resultsReceived(m_stub, queryId, source, PlainSource.getInstance().search(source, query));
                    receiver.queryCompleted(m_stub, queryId);
                }
                catch (RemoteException e)
                {
                    // the client is gone: nobody is left to tell
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return queryId;
    }

    public synchronized void abort(long queryId)
    {
        m_aborted.add(queryId);
    }

    private synchronized boolean isAborted(long queryId)
    {
        return m_aborted.contains(queryId);
    }
}
