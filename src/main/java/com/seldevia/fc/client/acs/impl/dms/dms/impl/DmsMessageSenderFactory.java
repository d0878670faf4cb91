/*
 * Builds an anonymous sender that converts the client's messages through the proxy's factory,
 * posts them in one call, and writes a result onto every message, whether the post succeeds or
 * fails. Each sender stays tied to the proxy it captured at creation.
 */
package com.seldevia.fc.client.acs.impl.dms.dms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;

/**
 * Makes message senders that post through a messaging proxy.
 */
public final class DmsMessageSenderFactory
{
    private DmsMessageSenderFactory()
    {
    }

    /**
     * A sender through the proxy, or null when there is no proxy.
     */
    public static IDmsMessageSender newMessageSender(final IDfDmsProxy proxy)
    {
        if (proxy == null)
            return null;
        return new IDmsMessageSender()
        {
            public void send(String messagePostUrl, IAcsDmsMessage message) throws DfDmsException
            {
                // Wraps the one message in an array so it shares the batch path's conversion and
                // result handling.
                send(messagePostUrl, new IAcsDmsMessage[] { message });
            }

            public void send(String messagePostUrl, IAcsDmsMessage[] messages) throws DfDmsException
            {
                try
                {
                    IDmsClientMessage[] clientMessages = new MessageAdapter(proxy.getMessageObjectFactory()).getMessages(messages);
                    String[] messageIds = proxy.send(messagePostUrl, clientMessages);
                    // Results pair up by index. With three messages and two returned ids, the
                    // third message gets a null id and no error. A null id array gives every
                    // message a null id. Each message must come from
                    // AcsDmsMessageFactory.newMessage, because setResult casts to its private
                    // type.
                    for (int i = 0; i < messages.length; i++)
                        AcsDmsMessageFactory.getInstance().setResult(messages[i], messageIds != null && i < messageIds.length ? messageIds[i] : null, null, null);
                }
                catch (DmsClientException e)
                {
                    // Every message gets an error result before the exception is rethrown, so
                    // callers can read getResult on each message even after a failed send.
                    for (IAcsDmsMessage message : messages)
                        AcsDmsMessageFactory.getInstance().setResult(message, null, e.getClass().getName(), e.getMessage());
                    throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { e.getMessage() });
                }
            }
        };
    }
}
