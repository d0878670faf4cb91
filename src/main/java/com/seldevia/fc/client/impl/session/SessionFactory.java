package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Makes new sessions, each over a docbase connection from the connection manager (which opens
 * and authenticates it, or reuses a pooled one).
 */
public class SessionFactory implements ISessionFactory
{
    /**
     * Each factory builds its own connection manager over the given connection factory. No two
     * factories share connections through this field.
     */
    public SessionFactory(IDocbaseConnectionFactory connectionFactory)
    {
        m_connectionManager = new DocbaseConnectionManager(connectionFactory);
    }

    /**
     * The connection is obtained before the Session is built. If opening or authenticating it
     * fails, the DfException leaves before any Session exists.
     */
    public ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, SessionManager sessionManager)
        throws DfException
    {
        IDocbaseConnection connection = m_connectionManager.getDocbaseConnection(docbaseSpec, loginInfo, clientInfo);
        return new Session(connection, docbaseSpec, loginInfo, sessionManager);
    }

    /**
     * Sessions made here are not pooled, so there is nothing to flush.
     */
    public void flush(IDocbaseSpec docbaseSpec)
    {
    }

    /**
     * Empty for the same reason as the per-docbase flush: nothing is pooled here.
     */
    public void flush()
    {
    }

    /**
     * The same manager instance that newSession takes connections from.
     */
    public IDocbaseConnectionManager getDocbaseConnectionManager()
    {
        return m_connectionManager;
    }

    private final IDocbaseConnectionManager m_connectionManager;
}
