/*
 * Builds one message for one content-transfer server from a set of requests: the URLs form the
 * body, the remaining arguments fill the header, and the server type picks pull or push delivery.
 * A shared single instance serves all callers.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.client.content.internal.AcsServerType;
import java.util.Collections;

/**
 * Makes the messages that ask one content-transfer server to act on content: the body lists the
 * URLs of the requests (data, then resource fork), one per line.
 */
public final class AcsMessageFactory
{
    /**
     * Each URL, the last included, is followed by a newline.
     */
    private static final String SEPARATOR = "\n";
    private static final AcsMessageFactory INSTANCE = new AcsMessageFactory();

    private AcsMessageFactory()
    {
    }

    public static AcsMessageFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param name the message name, or null for one made of the type and object id
     */
    public IAcsDmsMessage getMessage(IDfSession session, IDfAcsRequest[] requests, String serverName, AcsServerType serverType, String objectId, IAcsDmsMessageType type, String name, IAcsDmsMessagePriority priority, long contentSize)
    {
        StringBuilder body = new StringBuilder();
        // Example: two requests where only the first has a resource fork give the body
        // "u1\nf1\nu2\n".
        for (IDfAcsRequest request : requests)
        {
            body.append(request.makeURL()).append(SEPARATOR);
            IDfAcsContentRequest fork = request.getMacResourceFork();
            if (fork != null)
                body.append(fork.makeURL()).append(SEPARATOR);
        }
        // Each call gets a new message object from the message factory.
        IAcsDmsMessage message = AcsDmsMessageFactory.getInstance().newMessage();
        message.setBody(body.toString());
        message.setType(type);
        // With no name given, type name "X" and object id "123" yield "X : 123".
        message.setName(name != null ? name : type.getName() + " : " + objectId);
        message.setObjectId(objectId);
        message.setPriority(priority);
        message.setContentSize(contentSize);
        // Copied into final locals so the anonymous destination below can capture them.
        final String server = serverName;
        // A BOCS server type pulls the message; every other type, null included, gets PUSH.
        final IAcsDmsMessageDestinationDeliveryType deliveryType = serverType == AcsServerType.BOCS ? AcsDmsMessageDestinationDeliveryTypes.PULL : AcsDmsMessageDestinationDeliveryTypes.PUSH;
        // Exactly one destination, whose id and name are both the server name and whose URL is
        // null.
        message.setDestinations(Collections.<IAcsDmsMessageDestination>singletonList(new IAcsDmsMessageDestination()
        {
            public String getId()
            {
                return server;
            }

            public String getName()
            {
                return server;
            }

            public String getUrl()
            {
                return null;
            }

            public IAcsDmsMessageDestinationDeliveryType getDeliveryType()
            {
                return deliveryType;
            }
        }));
        return message;
    }
}
