/*
 * Declares session handling per docbase name: identities are kept per name, getSession and
 * newSession hand out sessions for a name, and release takes one back. Transactions span the
 * manager through begin, commit and abort, with a rollback-only flag. The scope manager,
 * configuration, statistics and listener each have their own accessor.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Hands out sessions to repositories for the identities set on it, and keeps them for reuse.
 */
public interface IDfSessionManager
{
    /**
     * setIdentity, authenticate, session creation and the transaction calls declare
     * DfServiceException; the other identity calls declare none.
     */
    void setIdentity(String docbaseName, IDfLoginInfo loginInfo) throws DfServiceException;

    IDfLoginInfo getIdentity(String docbaseName);

    boolean hasIdentity(String docbaseName);

    void clearIdentity(String docbaseName);

    void clearIdentities();

    void authenticate(String docbaseName) throws DfServiceException;

    IDfSession getSession(String docbaseName) throws DfServiceException;

    IDfSession newSession(String docbaseName) throws DfServiceException;

    void release(IDfSession session);

    void flushSessions();

    void flushSessions(String docbaseName);

    void beginTransaction() throws DfServiceException;

    void commitTransaction() throws DfServiceException;

    void abortTransaction() throws DfServiceException;

    boolean isTransactionActive();

    void setTransactionRollbackOnly();

    boolean getTransactionRollbackOnly();

    void beginClientControl();

    void endClientControl();

    String getLocale();

    void setLocale(String localeName);

    String getPrincipalName();

    void setPrincipalName(String principalName);

    IDfSessionManagerConfig getConfig();

    IDfSessionManagerStatistics getStatistics();

    IDfScopeManager getScopeManager();

    /**
     * Takes a listener and returns one of the same type.
     */
    IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener listener);

    boolean isScopeTemplateInUse(ScopeBoundary boundary) throws DfException;

    void popScopeOnSessions(IDfScope scope) throws DfException;
}
