package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessagePriorities;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;
import com.seldevia.fc.client.acs.internal.AcsDmsMessageTypes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * DfPredictiveCachingMessageFactory converts ACS requests into DMS messages used for
 * predictive caching. The URLs of the requests form the message bodies.
 */
public class DfPredictiveCachingMessageFactory implements IDfPredictiveCachingMessageFactory {
    /**
     * The newline separates consecutive URLs in a message body.
     */
    private static final char SEPARATOR = '\n';
    private static final int DEFAULT_LENGTH = 1000;

    private final long m_messageTimeToLive;
    private final IAcsDmsMessagePriority m_messagePriority;
    private final String m_messageName;

    /**
     * DataAndFork defines a container class for the data and fork content URLs.
     */
    private static class DataAndFork {
        private final String m_data;
        private final String m_fork;
        private final long m_contentSize;

        /**
         * DataAndFork constructor which initializes the container class with required values.
         *
         * @param data The content data URLs to be cached.
         * @param fork The resource fork URLs to be cached.
         * @param contentSize This represents the size of the content data.
         */
        public DataAndFork(String data, String fork, long contentSize) {
            m_data = data;
            m_fork = fork;
            m_contentSize = contentSize;
        }

        /**
         * Get the content data URLs within this data container.
         *
         * @return The data URLs.
         */
        public String getData() { return m_data; }

        /**
         * Get the fork URLs within this fork container.
         *
         * @return The fork URLs.
         */
        public String getFork() {
            return m_fork;
        }

        /**
         * Get the size of the content.
         *
         * @return The content size.
         */
        public long getContentSize() {
            return m_contentSize;
        }
    }

    /**
     * DfPredictiveCachingMessageFactory constructor that initializes the message factory
     * with the default message name and a low message priority.
     *
     * @param messageTimeToLive The time to live of the generated messages.
     */
    public DfPredictiveCachingMessageFactory(long messageTimeToLive) {
        // Null selects the default name in the main constructor, and LOW is the default priority.
        this(null, messageTimeToLive, AcsDmsMessagePriorities.LOW);
    }

    /**
     * DfPredictiveCachingMessageFactory constructor that initializes the message factory
     * with the given values.
     *
     * @param messageName This value represents the name of the message. If this value is
     *                    null, the default string of "PredictiveCaching" is used.
     *
     * @param messageTimeToLive The time to live of the generated messages.
     *
     * @param messagePriority This value represents the priority that this message should take.
     */
    public DfPredictiveCachingMessageFactory(String messageName, long messageTimeToLive, IAcsDmsMessagePriority messagePriority) {
        // A null name falls back to "PredictiveCaching". Any other value, including an empty
        // string, is used unchanged.
        m_messageName = (messageName == null) ? "PredictiveCaching" : messageName;
        m_messageTimeToLive = messageTimeToLive;
        // The priority is stored as given, and every message from this factory gets it.
        m_messagePriority = messagePriority;
    }

    /**
     * getMessages returns a list of IAcsDmsMessage objects that represent all predictive
     * caching activities for a particular content object. The messages carry the URLs
     * of the ACS requests of the message info object.
     *
     * @param messageInfoObject The message info object contains information about the content
     *                          object, and lists of destinations and associated ACS requests.
     * @return The list of messages to be sent to the destinations of the messageInfoObject;
     *         empty if there are no destinations or no URLs.
     * @throws DfException if the messages cannot be built.
     */
    public List<IAcsDmsMessage> getMessages(IAcsMessageInfoObject messageInfoObject) throws DfException {
        List<IAcsDmsMessage> messages = new ArrayList<IAcsDmsMessage>();
        List<IAcsDmsMessageDestination> destinations = messageInfoObject.getDestinations();
        // The id is read before the destination check because both log messages need it.
        // getObjectId is therefore called even when nothing will be sent.
        String objectId = messageInfoObject.getObjectId().getId();
        // Both a null and an empty destination list count as "no destinations". Only a log entry
        // is written, and the ACS requests are never read.
        if ((destinations == null) || (destinations.size() == 0))
            DfLogger.info(this, "DFC_ACS_PRECACHING_NO_BOCS", new String[] { objectId }, null);
        else {
            DataAndFork dataAndFork = getBodyObjects(messageInfoObject);
            if (dataAndFork == null)
                DfLogger.info(this, "DFC_ACS_PRECACHING_NO_URLS", new String[]{objectId}, null);
            else
                addMessages(dataAndFork, destinations, objectId, messages);
        }
        // The result is never null. An empty list means nothing needs to be sent, and the cause
        // has already been logged.
        return messages;
    }

    /**
     * addMessages internal method that adds one message for the data URLs and, if present,
     * one message for the fork URLs to the message list.
     *
     * @param dataAndFork This value represents both the data and fork urls that will be used
     *                    to generate content messages to be sent to each destination server.
     * @param destinations The destinations of the messages.
     * @param objectId This represents the objectId of the original request so that the
     *                 message can be labeled appropriately.
     * @param messages This represents the list of messages that will be populated with
     *                 each generated message.
     * @throws DfException if a message cannot be created.
     */
    private void addMessages(DataAndFork dataAndFork,
                             List<IAcsDmsMessageDestination> destinations,
                             String objectId,
                             List<IAcsDmsMessage> messages) throws DfException {
        String body = dataAndFork.getData();
        // An empty data body is logged and skipped, but a non-empty fork body is still sent. This
        // means the result can hold a fork message without a data message.
        if (body.length() == 0)
            DfLogger.info(this, "DFC_ACS_PRECACHING_NO_URLS", new String[]{objectId}, null);
        else {
            IAcsDmsMessage message = getMessage(body, destinations, objectId, dataAndFork.getContentSize());
            messages.add(message);
        }
        String forkBody = dataAndFork.getFork();
        // At most two messages are produced per call, one for data and one for fork. Each message
        // goes to the whole destination list rather than one message per destination.
        if (forkBody.length() > 0) {
            // The fork message always reports a content size of 0. The real content length is
            // carried only by the data message.
            IAcsDmsMessage message = getMessage(forkBody, destinations, objectId, 0L);
            messages.add(message);
        }
    }

    /**
     * getMessage creates the specific message object to send to the destinations.
     *
     * @param body This represents the body of the content URLs that will be loaded.
     * @param destinations The destinations of the message.
     * @param objectId This represents the objectId of the original request so that the
     *                 message can be labeled appropriately.
     * @param contentSize The size of the content.
     * @return The message to be loaded into the DMS system.
     * @throws DfException if the newMessage call to the AcsDmsMessageFactory object fails.
     */
    private IAcsDmsMessage getMessage(String body, List<IAcsDmsMessageDestination> destinations,
                                      String objectId, long contentSize) throws DfException {
        IAcsDmsMessage message = AcsDmsMessageFactory.getInstance().newMessage();
        message.setBody(body);
        // The same destinations list is handed to every message built in one call.
        message.setDestinations(destinations);
        // The name has the form "<messageName> : <objectId>". With the default name it reads
        // "PredictiveCaching : " followed by the id.
        String name = m_messageName + " : " + objectId;
        message.setName(name);
        message.setObjectId(objectId);
        message.setPriority(m_messagePriority);
        message.setTimeToLive(m_messageTimeToLive);
        message.setType(AcsDmsMessageTypes.PREDICTIVE_CACHING);
        message.setContentSize(contentSize);
        return message;
    }

    /**
     * Collects the data and resource fork URLs of all ACS requests of the message info object.
     *
     * @param messageInfoObject The message info object holding the ACS requests.
     * @return The collected URLs with the content size of the first request, or null if
     *         there are no requests.
     * @throws DfException if the requests cannot be obtained.
     */
    private static DataAndFork getBodyObjects(IAcsMessageInfoObject messageInfoObject) throws DfException {
        DataAndFork dataAndFork = null;
        IDfAcsRequest[] requests = messageInfoObject.getAcsRequests();
        Long contentSize = null;
        if (requests != null) {
            // DEFAULT_LENGTH is only the initial capacity; the buffers grow as needed for many or
            // long URLs.
            StringBuffer data = new StringBuffer(DEFAULT_LENGTH);
            StringBuffer fork = new StringBuffer(DEFAULT_LENGTH);
            // The data buffer and the fork buffer are filled in the same request order. Each URL
            // is followed by SEPARATOR, so with URLs u1 and u2 the body becomes "u1\nu2\n",
            // trailing newline included.
            for (IDfAcsRequest request : requests) {
                Long temp = add(request, data);
                // The fork URL is appended only when a resource fork exists. Because add ignores
                // null, requests without a fork leave the fork buffer untouched, and the fork body
                // can be empty even when the data body is not.
                add(request.getMacResourceFork(), fork);
                // Only the first request's length is kept as the content size. For two requests of
                // 500 and 700 bytes, the data message reports 500, not 1200. add never returns
                // null, so contentSize is set on the first pass. It stays null only when the array
                // is empty.
                if (contentSize == null)
                    contentSize = temp;
            }
            // A null return tells getMessages to log that there are no URLs and to produce no
            // messages.
            if (contentSize != null) {
                dataAndFork = new DataAndFork(data.toString(), fork.toString(), contentSize);
            }
        }
        return dataAndFork;
    }

    /**
     * Appends the URL of the request, followed by a separator, to the buffer.
     *
     * @param request The request; nothing is appended if it is null.
     * @param buffer The buffer receiving the URL.
     * @return The content length of the request, or 0 if the request is null.
     */
    private static Long add(IDfAcsContentRequest request, StringBuffer buffer) {
        // Zero is the reported size for a null request, so a missing request never makes the
        // caller's first-size check see null.
        Long contentSize = 0L;
        if (request != null) {
            buffer.append(request.makeURL());
            buffer.append(SEPARATOR);
            contentSize = request.getContentLength();
        }
        return contentSize;
    }
}
