package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;

/**
 * A scope: a span (an operation, a transaction, an explicit begin and end) within which a
 * currency check is done once. A scope pushed on a session is a copy of the session manager's
 * scope and knows what it was copied from.
 */
public class Scope implements IDfScope
{
    private Scope(ScopeManager scopeManager, ScopeBoundary boundary, long timeStamp, boolean nested, Scope original)
    {
        m_scopeManager = scopeManager;
        m_boundary = boundary;
        m_timeStamp = timeStamp;
        m_nested = nested;
        m_original = original;
    }

    public static Scope newScope(ScopeManager scopeManager, ScopeBoundary boundary, long timeStamp, boolean nested)
    {
        return new Scope(scopeManager, boundary, timeStamp, nested, null);
    }

    /**
     * Returns a copy of the scope, with a scope id of its own.
     */
    public static Scope newScope(IDfScope scope)
    {
        Scope source = (Scope)scope;
        // A copy of a copy records the first scope, so the chain is only one step long: copying A
        // gives B, copying B gives C, and both B and C record A.
        Scope original = (source.m_original != null) ? source.m_original : source;
        // The scope id is not copied; the copy starts at -1 until it is pushed.
        return new Scope(source.m_scopeManager, source.m_boundary, source.m_timeStamp, source.m_nested, original);
    }

    /**
     * True when this scope is the given one or a copy of the same scope.
     */
    public boolean isCopyOf(IDfScope scope)
    {
        if (scope == null)
            return false;
        if (scope == this)
            return true;
        // Both sides are taken back to the scope they were copied from and compared by identity,
        // so two copies of one scope match each other as well as the original.
        Scope mine = (m_original != null) ? m_original : this;
        Scope other = (scope instanceof Scope && ((Scope)scope).m_original != null) ? ((Scope)scope).m_original : (Scope)scope;
        return mine == other;
    }

    public ScopeManager getScopeManager()
    {
        return m_scopeManager;
    }

    public ScopeBoundary getBoundary()
    {
        return m_boundary;
    }

    public boolean isNested()
    {
        return m_nested;
    }

    /**
     * The time the scope (or the outermost scope it is not nested from) began.
     */
    public long getTimeStamp()
    {
        // A copy keeps the time stamp of its original.
        return m_timeStamp;
    }

    /**
     * The position of the scope on its stack, counted from 1; -1 until it is pushed.
     */
    public int getScopeId()
    {
        return m_scopeId;
    }

    public void setScopeId(int scopeId)
    {
        m_scopeId = scopeId;
    }

    public String toString()
    {
        return "Scope{id=" + m_scopeId + ", boundary=" + m_boundary + ", nested=" + m_nested + ", timeStamp=" + m_timeStamp + "}";
    }

    private final ScopeManager m_scopeManager;
    private final ScopeBoundary m_boundary;
    private final long m_timeStamp;
    private final boolean m_nested;
    private final Scope m_original;
    private int m_scopeId = -1;
}
