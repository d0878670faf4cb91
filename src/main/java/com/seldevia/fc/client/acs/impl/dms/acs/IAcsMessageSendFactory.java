/*
 * Declares the single operation that hands a content-transfer message on for delivery.
 */
package com.seldevia.fc.client.acs.impl.dms.acs;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;

/**
 * Sends messages to content-transfer servers.
 */
public interface IAcsMessageSendFactory
{
    public void send(IAcsDmsMessage message) throws DfException;
}
