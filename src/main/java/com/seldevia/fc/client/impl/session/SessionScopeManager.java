package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.common.DfException;

/**
 * The scopes of one session: a stack of the scopes pushed on it, mostly copies of its session
 * manager's scopes, and whether server-side scoping is on.
 */
public class SessionScopeManager implements IDfSessionScopeManager
{
    /**
     * Holds no state beyond an empty scope stack and server-side scoping switched off.
     */
    public SessionScopeManager()
    {
    }

    /**
     * Makes a scope for the session; a nested scope, or one with no scope around it, starts now,
     * any other shares the start time of the current scope.
     */
    public IDfScope createScope(ScopeBoundary boundary, boolean nested)
    {
        IDfScope current = getCurrentScope();
        // A non-nested scope inside another keeps the outer start time, so the inner scope is
        // never later: with a current scope at 1000, the new scope gets 1000, not the clock.
        long timeStamp = (nested || current == null) ? System.currentTimeMillis() : current.getTimeStamp();
        return Scope.newScope(null, boundary, timeStamp, nested);
    }

    public synchronized void pushScope(IDfScope scope)
    {
        m_scopeStack.pushScope(scope);
    }

    /**
     * Pops the given scope, which must be the current one.
     */
    public synchronized void popScope(IDfScope scope) throws DfException
    {
        IDfScope current = m_scopeStack.currentScope();
        // An empty stack makes pop a no-op, not an error.
        if (current == null)
            return;
        // A copy of the given scope also counts as a match; any other scope throws and leaves the
        // stack unchanged.
        if (current != scope && !(current instanceof Scope && ((Scope)current).isCopyOf(scope)))
            throw DfScopingException.popScopeMismatchException(scope, current);
        m_scopeStack.popScope();
    }

    /**
     * The lock is held across create and push, so no other push can land between reading the
     * current time stamp and pushing.
     */
    public synchronized IDfScope beginScope(boolean nested)
    {
        IDfScope scope = createScope(ScopeBoundary.CUSTOM, nested);
        pushScope(scope);
        return scope;
    }

    public synchronized void endScope() throws DfException
    {
        IDfScope current = m_scopeStack.currentScope();
        if (current != null)
            popScope(current);
    }

    public synchronized IDfScope getCurrentScope()
    {
        return m_scopeStack.currentScope();
    }

    public synchronized int getScopeCount()
    {
        return m_scopeStack.size();
    }

    public synchronized boolean isScopeActive()
    {
        return m_scopeStack.size() > 0;
    }

    public synchronized void clearScopes()
    {
        m_scopeStack.clear();
    }

    public void enableServerScope(boolean enable)
    {
        m_serverScopeEnabled = enable;
    }

    public boolean isServerScopingEnabled()
    {
        return m_serverScopeEnabled;
    }

    /**
     * Returns the live stack; changes made through it do not take this object's lock.
     */
    public ScopeStack getScopeStack()
    {
        return m_scopeStack;
    }

    private final ScopeStack m_scopeStack = new ScopeStack();
    /**
     * Volatile because its accessors take no lock.
     */
    private volatile boolean m_serverScopeEnabled;
}
