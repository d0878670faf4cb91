package com.seldevia.fc.client.acs.impl.dms.dfdms;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;

/**
 * This client's access to the messaging client.
 */
public interface IDfDmsProxy
{
    public IDfDmsMessageObjectFactory getMessageObjectFactory();

    /**
     * Posts the messages to the messaging server at the URL.
     *
     * @return per message, the id the server gave it
     */
    public String[] send(String messagePostUrl, IDmsClientMessage[] messages) throws DmsClientException;
}
