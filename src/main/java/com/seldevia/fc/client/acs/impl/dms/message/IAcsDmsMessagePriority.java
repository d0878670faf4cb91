package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * The priority of a message; higher values are delivered first.
 */
public interface IAcsDmsMessagePriority
{
    /**
     * Only this value orders priorities. Equal values do not make equal objects.
     */
    public int getValue();
}
