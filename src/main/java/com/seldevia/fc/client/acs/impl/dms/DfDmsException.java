package com.seldevia.fc.client.acs.impl.dms;

import com.seldevia.fc.common.DfException;

/**
 * Failure of sending messages through the messaging server.
 */
public class DfDmsException extends DfException
{
    public DfDmsException(String messageId, Object[] args)
    {
        // Message id and arguments go to DfException unchanged.
        super(messageId, args);
    }
}
