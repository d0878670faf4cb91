package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;

/**
 * A handle that keeps its session alive: it holds one reference on the session from its creation
 * until it is disconnected. After that it is stale.
 */
final class StrongSessionHandle extends SessionHandle
{
    StrongSessionHandle(ISession session)
    {
        m_session = session;
        // The handle's own reference, given back once by disconnect.
        m_session.incrementReferenceCount();
        m_connected = true;
    }

    protected synchronized ISession referenceSession()
    {
        ISession session = referenceExistingSession();
        if (session == null)
            throw new DfStaleSessionHandleException();
        return session;
    }

    protected synchronized ISession referenceExistingSession()
    {
        if (!m_connected)
            return null;
        // Each call adds a reference that the caller must release.
        m_session.incrementReferenceCount();
        return m_session;
    }

    /**
     * Gives back the handle's reference; the session itself disconnects when its last reference
     * is gone. A second call does nothing.
     */
    public void disconnect()
    {
        ISession session;
        synchronized (this)
        {
            if (!m_connected)
                return;
            m_connected = false;
            session = m_session;
        }
        // Released outside the lock; clearing m_connected under it lets only one caller release.
        session.decrementReferenceCount();
    }

    public synchronized boolean isConnected()
    {
        // False once disconnected, even while other holders keep the session connected.
        return m_connected && m_session.isConnected();
    }

    private final ISession m_session;
    private boolean m_connected;
}
