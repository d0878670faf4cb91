/*
 * Turns a fixed list of message ids into IDfMessage objects one at a time, in list order. For each
 * id, next() calls the session's flushObject and then its getObject, and casts the result to
 * IDfMessage.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the messages of a queue whose ids are known, loading each message object when it is
 * reached.
 */
class MessageIterator implements Iterator<IDfMessage>
{
    MessageIterator(ISession session, DfMessageQueue queue, List<IDfId> ids)
    {
        m_session = session;
        m_queue = queue;
        // The list is copied, so later changes to the caller's list do not change what is walked
        // or what size() reports.
        m_ids = new ArrayList<IDfId>(ids);
    }

    public boolean hasNext()
    {
        return m_next < m_ids.size();
    }

    public IDfMessage next()
    {
        if (!hasNext())
            throw new NoSuchElementException();
        try
        {
            m_session.flushObject(m_ids.get(m_next));
            // m_next is advanced before getObject runs, so if getObject throws, this id is skipped
            // on the next call; if flushObject throws, the same id is tried again.
            return (IDfMessage)m_session.getObject(m_ids.get(m_next++));
        }
        catch (DfException e)
        {
            // Iterator.next() cannot throw a checked exception, so DfException is rethrown
            // unchecked.
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The number of messages in all, read or not.
     */
    int size()
    {
        return m_ids.size();
    }

    DfMessageQueue getQueue()
    {
        return m_queue;
    }

    private final ISession m_session;
    private final DfMessageQueue m_queue;
    private final List<IDfId> m_ids;
    private int m_next;
}
