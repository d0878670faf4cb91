/*
 * Declares scope control for one session: beginScope returns the new IDfScope, endScope can fail
 * with DfException, and the count and flags report what is open.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Opens and closes the scopes of one session.
 */
public interface IDfSessionScopeManager
{
    IDfScope beginScope(boolean nested);

    void endScope() throws DfException;

    IDfScope getCurrentScope();

    int getScopeCount();

    boolean isScopeActive();

    void clearScopes();

    void enableServerScope(boolean enable);

    boolean isServerScopingEnabled();
}
