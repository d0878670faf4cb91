package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfException;

/**
 * Internal contract of a session manager.
 */
public interface ISessionManager
{
    /**
     * Returns a handle that reaches a session of the docbase whenever it is used.
     */
    public SessionHandle getDynamicSession(String docbaseName);

    public boolean isScopeTemplateInUse(ScopeBoundary boundary) throws DfException;

    /**
     * Sessions hold copies of a scope rather than the scope itself; Scope.isCopyOf matches a copy
     * back to the scope it came from.
     */
    public void popScopeOnSessions(IDfScope scope) throws DfException;
}
