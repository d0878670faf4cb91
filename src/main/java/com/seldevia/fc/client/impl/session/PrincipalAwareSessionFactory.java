package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;

/**
 * A session factory that lets a principal-mode login (a login on behalf of a principal, trusted
 * by the server) through only when a principal support is configured; everything else is passed
 * to the wrapped factory.
 */
class PrincipalAwareSessionFactory implements ISessionFactory
{
    PrincipalAwareSessionFactory(ISessionFactory sessionFactory)
    {
        m_sessionFactory = sessionFactory;
    }

    public ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, SessionManager sessionManager)
        throws DfException
    {
        // Checked before the wrapped factory is called, so no connection is made for a refused
        // login; a null login info is passed on unchecked. The error names the user and the
        // docbase.
        if (loginInfo != null && loginInfo.getPrincipalMode() && RuntimeContext.getInstance().getPrincipalSupport() == null)
            throw new DfException("DFC_SESSION_NO_PRINCIPAL_SUPPORT", new Object[] { loginInfo.getUser(), docbaseSpec.getDocbase() });
        return m_sessionFactory.newSession(docbaseSpec, loginInfo, clientInfo, sessionManager);
    }

    /**
     * The flush methods and the connection manager come straight from the wrapped factory.
     */
    public void flush(IDocbaseSpec docbaseSpec)
    {
        m_sessionFactory.flush(docbaseSpec);
    }

    public void flush()
    {
        m_sessionFactory.flush();
    }

    public IDocbaseConnectionManager getDocbaseConnectionManager()
    {
        return m_sessionFactory.getDocbaseConnectionManager();
    }

    private final ISessionFactory m_sessionFactory;
}
