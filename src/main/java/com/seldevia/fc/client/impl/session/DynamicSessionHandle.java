package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;

/**
 * A handle that reaches, on every call, the session its session manager has for the docbase at
 * that moment; it never goes stale while the manager can open a session.
 */
final class DynamicSessionHandle extends SessionHandle
{
    DynamicSessionHandle(SessionManager sessionManager, String docbaseName)
    {
        m_sessionManager = sessionManager;
        m_docbaseName = docbaseName;
    }

    protected ISession referenceSession()
    {
        try
        {
            // Asked anew on every call, so the handle follows whichever session the manager holds
            // for the docbase at that moment.
            return (ISession)m_sessionManager.getSession(m_docbaseName);
        }
        catch (DfException e)
        {
            // referenceSession declares no checked exception, so a DfException leaves as an
            // unchecked one.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    protected ISession referenceExistingSession()
    {
        try
        {
            return referenceSession();
        }
        catch (DfStaleSessionHandleException e)
        {
            // Any failure to reach a session, stale handle or not, gives null instead of an
            // exception.
            return null;
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /**
     * The session was obtained from the manager, so it goes back to the manager.
     */
    protected void dereferenceSession(ISession session)
    {
        m_sessionManager.release(session);
    }

    /**
     * The handle holds nothing, so there is nothing to disconnect.
     */
    public void disconnect()
    {
    }

    private final SessionManager m_sessionManager;
    private final String m_docbaseName;
}
