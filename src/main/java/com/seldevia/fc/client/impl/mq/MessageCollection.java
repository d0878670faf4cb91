package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.mq.IDfMessage;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The messages of a queue operation. They are loaded as they are first read, so a large batch is
 * not fetched all at once; what has been loaded is kept for later iterations.
 */
class MessageCollection extends AbstractCollection<IDfMessage>
{
    MessageCollection(MessageIterator iterator)
    {
        m_source = iterator;
    }

    public int size()
    {
        // The size comes from the number of ids, so it is known before any message is loaded.
        return m_source.size();
    }

    public Iterator<IDfMessage> iterator()
    {
        return new Iterator<IDfMessage>()
        {
            public boolean hasNext()
            {
                // An iterator is done once its own position reaches the total. Loaded messages are
                // not counted here.
                return m_position < size();
            }

            public IDfMessage next()
            {
                // All iterators share the loaded list and the single source. The lock stops two of
                // them from pulling the same message twice or out of order.
                synchronized (m_loaded)
                {
                    // Loads in order up to this iterator's position. Messages already loaded by
                    // another iterator are reused.
                    while (m_loaded.size() <= m_position)
                        m_loaded.add(m_source.next());
                    return m_loaded.get(m_position++);
                }
            }

            public void remove()
            {
                throw new UnsupportedOperationException();
            }

            private int m_position;
        };
    }

    private final MessageIterator m_source;
    private final List<IDfMessage> m_loaded = new ArrayList<IDfMessage>();
}
