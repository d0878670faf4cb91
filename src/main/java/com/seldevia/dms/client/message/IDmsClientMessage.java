/*
 * Write-only contract for an outgoing message. Callers fill in its identity, body, the repository
 * object it refers to, delivery settings and timing through setters, since the interface declares
 * no getters.
 */
package com.seldevia.dms.client.message;

import java.util.Date;
import java.util.List;

/**
 * A message as the messaging client sends it.
 */
public interface IDmsClientMessage
{
    public void setName(String name);

    public void setType(String type);

    public void setBody(String body);

    public void setObjectId(String objectId);

    public void setDocbaseId(String docbaseId);

    public void setContentSize(long contentSize);

    public void setPriority(int priority);

    public void setDestinations(List<IDmsClientMessageDestination> destinations);

    public void setCreationDate(Date creationDate);

    public void setExpirationDate(Date expirationDate);

    public void setVersion(String version);
}
