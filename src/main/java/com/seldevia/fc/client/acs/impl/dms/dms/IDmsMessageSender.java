package com.seldevia.fc.client.acs.impl.dms.dms;

import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;

/**
 * Sends messages to the messaging server; each message gets its result.
 */
public interface IDmsMessageSender
{
    /**
     * Behaves as the array form with a one-element array. The result is set on the message itself.
     */
    public void send(String messagePostUrl, IAcsDmsMessage message) throws DfDmsException;

    public void send(String messagePostUrl, IAcsDmsMessage[] messages) throws DfDmsException;
}
