/*
 * Creates message queues through DQL and uses them through the session's message queue manager.
 * One test follows messages through saving, in-order acquiring, acknowledging with success or
 * failure, redelivery and purging. The other adds a typed attribute to a queue, rejects adding it
 * twice, reads a message's value back, drops the attribute and checks that new messages no longer
 * carry it. Both tests share one session opened once, and each uses its own queue name.
 */
package com.seldevia.fc.client.impl.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfAttr;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A message queue made the way an administrator makes one, used through the session's message
 * queue manager against the stand-in servers.
 */
public class MessageQueueJobTest {
    /**
     * Opened once and shared by both tests.
     */
    private static IDfSession s_session;

    @BeforeClass
    public static void connect() throws Exception {
        StandinServers.start();
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
    }

    /**
     * A message reaches the queue only once it is saved. The sender value tells the two messages
     * apart.
     */
    private static IDfMessage send(IDfMessageQueue queue, String sender) throws Exception {
        IDfMessage message = queue.createMessage();
        message.setSender(sender);
        queue.save(message);
        return message;
    }

    @Test
    public void messagesAreAcquiredInOrderAcknowledgedCountedAndPurged() throws Exception {
        // The collection from the create query is closed at once, because only its side effect is
        // needed.
        new DfQuery("create dmc_mq_config object set queue_name = 'job_orders', set owner_name = 'dmadmin'")
            .execute(s_session, IDfQuery.DF_QUERY).close();
        IDfMessageQueue queue = s_session.getMessageQueueManager().getMessageQueue("job_orders");
        IDfMessage first = send(queue, "first");
        IDfMessage second = send(queue, "second");
        // Both saved messages count as ready, the state a new message takes.
        assertEquals(2, queue.getCount(IDfMessage.MSG_STATE_READY));
        // the session's copies read before acquiring give way to the acquired state
        assertEquals(IDfMessage.MSG_STATE_READY, queue.get(first.getMessageId()).getState());

        // acquireNext hands out messages in the order they were saved and records the session's
        // user as the acquirer. With both taken, the third call returns null.
        IDfMessage acquired = queue.acquireNext();
        assertEquals(first.getMessageId(), acquired.getMessageId());
        assertEquals("dmadmin", acquired.getAcquiredBy());
        IDfMessage next = queue.acquireNext();
        assertEquals(second.getMessageId(), next.getMessageId());
        assertNull(queue.acquireNext());

        queue.acknowledge(acquired, true, null);
        // A failed acknowledgement with a reason puts the message back in ready and raises its
        // redelivery count from 0 to 1, so one message is ready again.
        queue.acknowledge(next, false, "not now");
        assertEquals(1, queue.getCount(IDfMessage.MSG_STATE_READY));
        assertEquals(1, queue.get(next.getMessageId()).getRedeliveryCount());
        // Asking for a batch of two yields the one ready message, which is now acquired again by
        // the session's user.
        IDfMessage redelivered = queue.acquireNextBatch(2).iterator().next();
        assertEquals(IDfMessage.MSG_STATE_ACQUIRED, redelivered.getState());
        assertEquals("dmadmin", redelivered.getAcquiredBy());
        // purgeAll reports one removed message. Afterwards a count with the condition "1=1", which
        // matches every message, is zero.
        assertEquals(1, queue.purgeAll());
        assertEquals(0, queue.getCount("1=1"));
    }

    @Test
    public void aQueueGainsAnAttributeOnceItsMessagesHoldAndLosesIt() throws Exception {
        new DfQuery("create dmc_mq_config object set queue_name = 'job_invoices', set owner_name = 'dmadmin'")
            .execute(s_session, IDfQuery.DF_QUERY).close();
        // A second add of the same attribute name must fail with DFC_MQ_ADD_ATTRIBUTE.
        s_session.getMessageQueueManager().addAttributes("job_invoices", Arrays.<IDfAttr>asList(new Attribute("invoice_no", false, 1, 0)));
        try {
            s_session.getMessageQueueManager().addAttributes("job_invoices", Arrays.<IDfAttr>asList(new Attribute("invoice_no", false, 1, 0)));
            fail("the queue has invoice_no already");
        } catch (DfException e) {
            assertEquals("DFC_MQ_ADD_ATTRIBUTE", e.getMessageId());
        }
        IDfMessageQueue queue = s_session.getMessageQueueManager().getMessageQueue("job_invoices");
        IDfMessage message = queue.createMessage();
        ((IDfTypedObject) message).setInt("invoice_no", 7);
        queue.save(message);
        assertEquals(7, ((IDfTypedObject) queue.get(message.getMessageId())).getInt("invoice_no"));
        s_session.getMessageQueueManager().dropAttributes("job_invoices", Arrays.asList("invoice_no"));
        // with the type currency check due at once, the type cache asks the server which types changed and drops the queue's
        int interval = DfPreferences.getInstance().getTypeCurrencyCheckInterval();
        DfPreferences.getInstance().setString(DfPreferences.DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL, "0");
        try {
            assertFalse(((IDfTypedObject) queue.createMessage()).hasAttr("invoice_no"));
        } finally {
            // Restores the interval even if the assertion fails, because the preferences are
            // shared by the whole client.
            DfPreferences.getInstance().setString(DfPreferences.DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL, Integer.toString(interval));
        }
    }
}
