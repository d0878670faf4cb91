package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;

/**
 * The messaging client.
 */
interface IDfDmsClient
{
    /**
     * These make the client's own message and destination objects. Send returns one id per
     * message, in order.
     */
    public IDmsClientMessage newMessage();

    public IDmsClientMessageDestination newDestination();

    /**
     * @return per message, the id the server gave it
     */
    public String[] send(String messagePostUrl, IDmsClientMessage[] messages) throws DmsClientException;
}
