package com.seldevia.fc.client.acs.impl.dms.message;

import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import java.util.Date;
import java.util.List;

/**
 * A message for content-transfer servers, sent through the messaging server.
 */
public interface IAcsDmsMessage
{
    public String getName();

    public void setName(String name);

    public IAcsDmsMessageType getType();

    public void setType(IAcsDmsMessageType type);

    public String getBody();

    public void setBody(String body);

    /**
     * The id of the object the message is about.
     */
    public String getObjectId();

    public void setObjectId(String objectId);

    public long getContentSize();

    public void setContentSize(long contentSize);

    public IAcsDmsMessagePriority getPriority();

    public void setPriority(IAcsDmsMessagePriority priority);

    public List<IAcsDmsMessageDestination> getDestinations();

    /**
     * The implementation in this package keeps the caller's list itself, so later changes to that
     * list show in the message.
     */
    public void setDestinations(List<IAcsDmsMessageDestination> destinations);

    /**
     * Fixed when the message object is made, not when it is sent.
     */
    public Date getCreationDate();

    /**
     * The creation date plus the time to live, or null when the message does not expire.
     */
    public Date getExpirationDate();

    /**
     * How long, in milliseconds, the message stays valid after it was created.
     */
    public void setTimeToLive(long timeToLive);

    /**
     * The layout version, the same for every message this client writes.
     */
    public String getVersion();

    /**
     * The answer of the messaging server, or null until the message was sent.
     */
    public IAcsDmsMessageResult getResult();
}
