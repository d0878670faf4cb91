/*
 * Queues the messages the factory makes for each object and passes them to the send factory once
 * the queue holds at least the batch size. flush sends whatever is left, so callers must call it
 * at the end or the last partial batch is never sent.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the caching messages of each object with the message factory and sends them through the
 * send factory, as many at a time as the batch size.
 */
public class DfPredictiveCachingMessageSender implements IDfPredictiveCachingMessageSender
{
    private final IDfPredictiveCachingMessageFactory m_messageFactory;
    private final IAcsMessageSendFactory m_sendFactory;
    private final int m_batchSize;
    private final List<IAcsDmsMessage> m_queue = new ArrayList<IAcsDmsMessage>();

    public DfPredictiveCachingMessageSender(IDfPredictiveCachingMessageFactory messageFactory,
                                            IAcsMessageSendFactory sendFactory, int batchSize)
    {
        m_messageFactory = messageFactory;
        m_sendFactory = sendFactory;
        // A batch size below 1 becomes 1, so every send then flushes at once.
        m_batchSize = Math.max(1, batchSize);
    }

    public void send(IAcsMessageInfoObject messageInfoObject) throws DfException
    {
        m_queue.addAll(m_messageFactory.getMessages(messageInfoObject));
        // A batch can exceed the size: with size 10, 8 messages queued and 5 more added, all 13 go
        // out in one flush.
        if (m_queue.size() >= m_batchSize)
            flush();
    }

    public void flush() throws DfException
    {
        if (m_queue.isEmpty())
            return;
        // The queue is copied and cleared before sending. If one send throws, the rest of that
        // batch is neither sent nor requeued.
        List<IAcsDmsMessage> messages = new ArrayList<IAcsDmsMessage>(m_queue);
        m_queue.clear();
        for (IAcsDmsMessage message : messages)
            m_sendFactory.send(message);
    }
}
