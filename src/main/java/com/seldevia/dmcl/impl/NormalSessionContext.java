/*
 * Session context backed by one ISession, which setSession can replace after construction.
 * Named-object keywords are answered by asking that session for its config objects. Object ids are
 * resolved through the session's getObject, ignoring the currency-check and cache arguments. The
 * context reports itself as not an API session and counts as connected only when both the base
 * context and the session say so.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Context of a repository session, either opened by the interpreter (connect) or adopted from the
 * session manager by its id.
 */
class NormalSessionContext extends AApiSessionContext
{
    /**
     * Not final, because setSession swaps it; every getter reads the current field, so callers see
     * the latest session.
     */
    private ISession m_session;

    NormalSessionContext(ApiContext apiContext, SessionId sessionId, boolean adopted, ISession session)
    {
        super(apiContext, sessionId, adopted);
        m_session = session;
    }

    @Override
    boolean isApiSession()
    {
        return false;
    }

    @Override
    ISession getSession()
    {
        return m_session;
    }

    @Override
    void setSession(ISession session)
    {
        m_session = session;
    }

    @Override
    boolean isConnected()
    {
        // The base check runs first, so m_session.isConnected is consulted only when the base
        // context is connected.
        return super.isConnected() && m_session.isConnected();
    }

    @Override
    IDfTypedObject getNamedObject(String keyword)
        throws DfException
    {
        // Keywords are matched case-sensitively with equals, and "apiconfig" and "clientconfig"
        // both map to the client config.
        if (keyword.equals("sessionconfig"))
            return m_session.getSessionConfig();
        if (keyword.equals("serverconfig"))
            return m_session.getServerConfig();
        if (keyword.equals("docbaseconfig"))
            return m_session.getDocbaseConfig();
        if (keyword.equals("connectionconfig"))
            return m_session.getConnectionConfig();
        if (keyword.equals("apiconfig") || keyword.equals("clientconfig"))
            return m_session.getClientConfig();
        // An unknown keyword yields null rather than an exception, leaving the decision to the
        // caller.
        return null;
    }

    @Override
    IDfTypedObject getObjectById(IDfId objectId, String currencyCheckValue, boolean usePersistentCache)
        throws DfException
    {
        // currencyCheckValue and usePersistentCache are not used, so every lookup goes straight to
        // the session.
        return m_session.getObject(objectId);
    }
}
