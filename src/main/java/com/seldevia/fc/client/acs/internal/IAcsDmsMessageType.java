package com.seldevia.fc.client.acs.internal;

/**
 * The type of a message sent to the content-transfer servers through the messaging server.
 */
public interface IAcsDmsMessageType
{
    /**
     * The type's name, such as PREDICTIVE_CACHING in AcsDmsMessageTypes.
     */
    public String getName();
}
