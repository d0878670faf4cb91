package com.seldevia.fc.client;

/**
 * A network location: a named set of client addresses.
 */
public interface IDfNetworkLocationEntry
{
    /**
     * The id comes back as a String, not as an IDfId.
     */
    String getId();
}
