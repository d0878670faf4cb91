package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

/**
 * Base exception of the search service. The message is a message id of the search messages, or
 * free text, with its arguments.
 */
public class DfSearchException extends DfException
{
    public DfSearchException(String messageId)
    {
        super(messageId);
    }

    public DfSearchException(String messageId, Object... args)
    {
        super(messageId, args);
    }

    public DfSearchException(String messageId, Throwable cause, Object... args)
    {
        // DfException takes the arguments before the cause, the reverse of this constructor's
        // order.
        super(messageId, args, cause);
    }

    public DfSearchException(Throwable cause)
    {
        super(cause);
    }
}
