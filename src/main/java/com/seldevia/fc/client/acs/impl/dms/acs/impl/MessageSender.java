/*
 * Sends one or several ACS DMS messages through a sender that a factory builds for the given proxy
 * on each call, then logs how each message fared. Null or empty input returns at once, without
 * asking the factory for a sender. Logging reads each message's type and result only after the
 * send call returns, and picks a warning or info entry from that result. If the factory gives no
 * sender, a DfDmsException is thrown before anything is sent.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.dms.impl.DmsMessageSenderFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;

class MessageSender
{

    MessageSender()
    {
    }

    static void send(String messagePostUrlString, IAcsDmsMessage message, IDfDmsProxy proxy)
        throws DfDmsException
    {
        if(message != null)
        {
            IDmsMessageSender messageSender = getDmsMessageSender(proxy);
            messageSender.send(messagePostUrlString, message);
            // A lone message is logged with number 0, the same number the first element of an
            // array gets.
            log(message, 0);
        }
    }

    static void send(String messagePostUrlString, IAcsDmsMessage messages[], IDfDmsProxy proxy)
        throws DfDmsException
    {
        if(messages != null && messages.length > 0)
        {
            IDmsMessageSender messageSender = getDmsMessageSender(proxy);
            messageSender.send(messagePostUrlString, messages);
            // If the batch send throws, this loop never runs, so no message in the batch is
            // logged.
            for(int i = 0; i < messages.length; i++)
                log(messages[i], i);

        }
    }

    private static void log(IAcsDmsMessage message, int messageNumberInt)
    {
        IAcsDmsMessageType messageType = message.getType();
        // A message with no type is logged under the literal name "null".
        String name = messageType != null ? messageType.getName() : "null";
        IAcsDmsMessageResult result = message.getResult();
        String messageNumber = String.valueOf(messageNumberInt);
        // There are three outcomes: no result logs an empty-result warning, an error logs its type
        // and text, and otherwise the sent message id is logged at info level.
        if(result == null)
            DfAcsLogger.warn("DFC_ACS_DMS_MESSAGE_RESULT_IS_EMPTY", new String[] {
                name, messageNumber
            });
        else
        if(result.hasError())
            DfAcsLogger.warn("DFC_ACS_DMS_MESSAGE_HAS_ERROR", new String[] {
                name, messageNumber, result.getErrorType(), result.getError()
            });
        else
            DfAcsLogger.info("DFC_ACS_DMS_MESSAGE_SENT", new String[] {
                name, messageNumber, result.getMessageId()
            });
    }

    private static IDmsMessageSender getDmsMessageSender(IDfDmsProxy proxy)
        throws DfDmsException
    {
        IDmsMessageSender messageSender = DmsMessageSenderFactory.newMessageSender(proxy);
        // A null sender becomes an exception here, so the send methods never call through a null
        // reference.
        if(messageSender == null)
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] {
                "Message Sender is unavailable"
            });
        return messageSender;
    }

}
