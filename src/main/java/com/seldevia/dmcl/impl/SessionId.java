package com.seldevia.dmcl.impl;

/**
 * Key of a registered session context: the session's id or alias as given.
 */
final class SessionId
{
    private final String m_name;

    SessionId(String name)
    {
        m_name = name;
    }

    String getName()
    {
        return m_name;
    }

    @Override
    public boolean equals(Object o)
    {
        // Equality and hash use only the name, so two keys built from the same id or alias string
        // match. Matching is case-sensitive.
        return (o instanceof SessionId) && m_name.equals(((SessionId)o).m_name);
    }

    @Override
    public int hashCode()
    {
        return m_name.hashCode();
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
