package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;

/**
 * The types of messages this client sends to content-transfer servers.
 */
public final class AcsDmsMessageTypes
{
    /** Asks a server to store parked content into its store. */
    public static final IAcsDmsMessageType DISTRIBUTED_WRITE_STORE = AcsDmsMessageFactory.getInstance().newMessageType("DISTRIBUTED_WRITE_STORE");
    /** Asks a server to cache content before it is requested. */
    public static final IAcsDmsMessageType PREDICTIVE_CACHING = AcsDmsMessageFactory.getInstance().newMessageType("PREDICTIVE_CACHING");

    /**
     * No instances: the class only holds the two message types, which are made once when the class
     * is first loaded.
     */
    private AcsDmsMessageTypes()
    {
    }
}
