/*
 * Holds one message's severity, text and arguments, all fixed when it is built.
 */
package com.seldevia.fc.client.impl.connection.docbase;

/**
 * One message kept for a connection: its severity, message id or text, and arguments.
 */
public final class MessageEntry
{
    public MessageEntry(int severity, String message, Object[] arguments)
    {
        m_severity = severity;
        m_message = message;
        // A null argument array becomes an empty one, so callers can loop over the arguments
        // without a null check.
        m_arguments = (arguments == null) ? new Object[0] : arguments;
    }

    public int getSeverity()
    {
        return m_severity;
    }

    public String getMessage()
    {
        return m_message;
    }

    public Object[] getArguments()
    {
        return m_arguments;
    }

    public String toString()
    {
        return m_message;
    }

    private final int m_severity;
    private final String m_message;
    private final Object[] m_arguments;
}
