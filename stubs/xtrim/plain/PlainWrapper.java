package xtrim.plain;

import java.rmi.RemoteException;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.AdapterException;
import xtrim.adapter.definition.BackendConfig;
import xtrim.adapter.serverapi.SearchAction;
import xtrim.adapter.serverapi.Wrapper;

/**
 * Stand-in for the outside federated-search kit, whose backends can't be had here: the adapter of
 * one plain source, which runs a search on it and hands the results to the search's receiver.
 */
class PlainWrapper implements Wrapper
{
    private String m_source;
    private volatile boolean m_aborted;

    public void init(BackendConfig config) throws AdapterConfigException
    {
        m_source = config.getName();
    }

    public void execute(SearchAction action) throws AdapterException
    {
        action.run();
        long queryId = action.getQuery().getQueryIndex();
        try
        {
            if (!m_aborted)
                action.resultsReceived(null, queryId, m_source, PlainSource.getInstance().search(m_source, action.getQuery()));
            action.queryCompleted(null, queryId);
        }
        catch (RemoteException e)
        {
            throw new AdapterException(1, e.getMessage());
        }
    }

    public void abortCurrentSearch()
    {
        m_aborted = true;
    }

    public void cleanUp()
    {
        m_aborted = false;
    }
}
