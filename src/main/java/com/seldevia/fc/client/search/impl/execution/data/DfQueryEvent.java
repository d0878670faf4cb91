/*
 * Holds one event of a running query as an immutable value: its type, its code, the source it came
 * from, a message and a cause. The constructor sets them all once, and the getters only read them
 * back.
 */
package com.seldevia.fc.client.search.impl.execution.data;

import com.seldevia.fc.client.search.IDfQueryEvent;

/**
 * An event of a running query.
 */
public class DfQueryEvent implements IDfQueryEvent
{
    private final int m_eventType;
    private final int m_eventCode;
    private final String m_source;
    private final String m_message;
    private final Throwable m_exception;

    public DfQueryEvent(int eventType, int eventCode, String source, String message, Throwable exception)
    {
        m_eventType = eventType;
        m_eventCode = eventCode;
        m_source = source;
        m_message = message;
        m_exception = exception;
    }

    public int getEventType()
    {
        return m_eventType;
    }

    public int getEventCode()
    {
        return m_eventCode;
    }

    public String getSource()
    {
        return m_source;
    }

    public String getMessage()
    {
        return m_message;
    }

    public Throwable getException()
    {
        return m_exception;
    }

    public String toString()
    {
        // The exception is left out of the text. A null source or message prints as the word null,
        // so an event with type 1, code 3 and nothing else gives "type=1 code=3 source=null
        // message=null".
        return "type=" + m_eventType + " code=" + m_eventCode + " source=" + m_source + " message=" + m_message;
    }
}
