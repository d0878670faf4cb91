package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The server has no free session for a new connection.
 */
public class DfOutOfServerSessionsException extends DfException
{
    /**
     * The caller supplies both the message id and its arguments.
     */
    public DfOutOfServerSessionsException(String messageId, Object[] args)
    {
        super(messageId, args);
    }
}
