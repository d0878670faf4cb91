/*
 * Hands out messages and message types from one shared instance with no state of its own. It alone
 * can attach a result to its messages, because their result field is private to this class. A
 * message is filled through its setters and passed to a sender. After the send it gets a Result
 * that carries either the server's id or the error's type and text.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import java.util.Date;
import java.util.List;

/**
 * Makes messages for content-transfer servers, and their types.
 */
public final class AcsDmsMessageFactory
{
    /** The version of the message layout this client writes. */
    private static final String MESSAGE_VERSION = "1.0";

    /**
     * Created eagerly when the class loads. The factory has no fields, so sharing it carries no
     * state between callers.
     */
    private static final AcsDmsMessageFactory INSTANCE = new AcsDmsMessageFactory();

    private AcsDmsMessageFactory()
    {
    }

    public static AcsDmsMessageFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * A new, empty message, created now.
     */
    public IAcsDmsMessage newMessage()
    {
        return new Message();
    }

    public IAcsDmsMessageType newMessageType(String name)
    {
        return new AcsDmsMessageTypeImpl(name);
    }

    /**
     * Records what the messaging server answered for a message made here.
     */
    public void setResult(IAcsDmsMessage message, String messageId, String errorType, String error)
    {
        ((Message)message).m_result = new Result(messageId, errorType, error);
    }

    private static final class Message implements IAcsDmsMessage
    {
        private String m_name;
        private IAcsDmsMessageType m_type;
        private String m_body;
        private String m_objectId;
        private long m_contentSize;
        private IAcsDmsMessagePriority m_priority;
        /**
         * Stored as given, so later changes to the caller's list show in the message.
         */
        private List<IAcsDmsMessageDestination> m_destinations;
        /**
         * Stamped with the time the message object is built, not the time it is sent, so
         * expiration counts from newMessage.
         */
        private final Date m_creationDate = new Date();
        /**
         * -1 means no expiry until setTimeToLive is called; any negative value also means none.
         */
        private long m_timeToLive = -1L;
        /**
         * Stays null until setResult is called; each later setResult replaces the earlier Result.
         */
        private IAcsDmsMessageResult m_result;

        public String getName()
        {
            return m_name;
        }

        public void setName(String name)
        {
            m_name = name;
        }

        public IAcsDmsMessageType getType()
        {
            return m_type;
        }

        public void setType(IAcsDmsMessageType type)
        {
            m_type = type;
        }

        public String getBody()
        {
            return m_body;
        }

        public void setBody(String body)
        {
            m_body = body;
        }

        public String getObjectId()
        {
            return m_objectId;
        }

        public void setObjectId(String objectId)
        {
            m_objectId = objectId;
        }

        public long getContentSize()
        {
            return m_contentSize;
        }

        public void setContentSize(long contentSize)
        {
            m_contentSize = contentSize;
        }

        public IAcsDmsMessagePriority getPriority()
        {
            return m_priority;
        }

        public void setPriority(IAcsDmsMessagePriority priority)
        {
            m_priority = priority;
        }

        public List<IAcsDmsMessageDestination> getDestinations()
        {
            return m_destinations;
        }

        public void setDestinations(List<IAcsDmsMessageDestination> destinations)
        {
            m_destinations = destinations;
        }

        public Date getCreationDate()
        {
            return m_creationDate;
        }

        public Date getExpirationDate()
        {
            // For a creation time t and a time to live of 60000, the result is t plus one minute.
            // A value of 0 gives a date equal to the creation time. A new Date is built on each
            // call.
            return m_timeToLive < 0 ? null : new Date(m_creationDate.getTime() + m_timeToLive);
        }

        public void setTimeToLive(long timeToLive)
        {
            m_timeToLive = timeToLive;
        }

        public String getVersion()
        {
            // Every message reports the class-wide version, whatever it carries.
            return MESSAGE_VERSION;
        }

        public IAcsDmsMessageResult getResult()
        {
            return m_result;
        }
    }

    private static final class Result implements IAcsDmsMessageResult
    {
        private final String m_messageId;
        private final String m_errorType;
        private final String m_error;

        Result(String messageId, String errorType, String error)
        {
            m_messageId = messageId;
            m_errorType = errorType;
            m_error = error;
        }

        public boolean hasError()
        {
            // Only the error type decides this. A result with error text but a null type reports
            // no error. The success path in the sender passes null for both.
            return m_errorType != null;
        }

        public String getErrorType()
        {
            return m_errorType;
        }

        public String getError()
        {
            return m_error;
        }

        public String getMessageId()
        {
            return m_messageId;
        }
    }
}
