/*
 * Binds one messaging client to a message object factory built from that same client, so the
 * messages the factory makes and the send that posts them share one client. Send hands its
 * arguments straight on and lets DmsClientException pass through unchanged.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;

/**
 * Reaches the messaging client through its message object factory and its send.
 */
class DfDmsProxy implements IDfDmsProxy
{
    private final IDfDmsClient m_client;
    private final IDfDmsMessageObjectFactory m_factory;

    DfDmsProxy(IDfDmsClient client)
    {
        m_client = client;
        m_factory = new DfDmsMessageObjectFactory(client);
    }

    public IDfDmsMessageObjectFactory getMessageObjectFactory()
    {
        return m_factory;
    }

    public String[] send(String messagePostUrl, IDmsClientMessage[] messages) throws DmsClientException
    {
        return m_client.send(messagePostUrl, messages);
    }
}
