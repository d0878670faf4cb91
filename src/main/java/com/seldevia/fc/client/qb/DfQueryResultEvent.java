/*
 * Carries an event kind and its value from a query collection to its listeners, with the
 * collection as the EventObject source; both values are fixed at construction.
 */
package com.seldevia.fc.client.qb;

import java.util.EventObject;

/**
 * Event sent by a query collection to its listeners.
 */
class DfQueryResultEvent extends EventObject implements IDfQueryResultEvent
{
    DfQueryResultEvent(Object source, int eventType, int eventValue)
    {
        super(source);
        m_eventType = eventType;
        m_eventValue = eventValue;
    }

    public int getEventType()
    {
        return m_eventType;
    }

    public int getEventValue()
    {
        return m_eventValue;
    }

    private final int m_eventType;
    private final int m_eventValue;
}
