package com.seldevia.fc.client;

/**
 * Module that works with one repository: the session manager and the repository name are set
 * through init and read by subclasses.
 */
public class DfSingleDocbaseModule implements IDfModule
{
    private IDfSessionManager m_sessionManager;
    private String m_docbaseName;

    public DfSingleDocbaseModule()
    {
    }

    /**
     * Final, so subclasses cannot change how the two values are stored. Until init runs, both
     * getters return null.
     */
    public final void init(IDfSessionManager sessionManager, String docbaseName)
    {
        m_sessionManager = sessionManager;
        m_docbaseName = docbaseName;
    }

    protected IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    protected String getDocbaseName()
    {
        return m_docbaseName;
    }
}
