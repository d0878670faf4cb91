package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Content that exists but cannot be read yet, such as content still parked on a content-transfer
 * server; trying again later may succeed.
 */
public class DfContentTemporarilyUnavailableException extends DfException
{
    public DfContentTemporarilyUnavailableException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfContentTemporarilyUnavailableException newContentParkedException(IDfId contentId, String serverConfigName)
    {
        // The message arguments are the content id and then the server config name.
        return new DfContentTemporarilyUnavailableException("DFC_CONTENT_PARKED", new Object[] { contentId, serverConfigName });
    }
}
