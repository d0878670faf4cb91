package com.seldevia.fc.client.acs.impl.dms.dfdms;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;

/**
 * Makes the message objects of the messaging client.
 */
public interface IDfDmsMessageObjectFactory
{
    public IDmsClientMessage newMessage();

    public IDmsClientMessageDestination newDestination();

    /**
     * Declared to throw DfDmsException, so callers must handle a refused name.
     */
    public void setMessageName(IDmsClientMessage message, String name) throws DfDmsException;

    /**
     * The messaging client's name of a delivery type.
     */
    public String getDmsDestinationDeliveryType(IAcsDmsMessageDestinationDeliveryType deliveryType);
}
